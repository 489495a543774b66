package garvidor.companyapp.training.Srtuctures;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/** A screen of one list loaded page by page (activity_list: title, back, the list and its states). */
public abstract class Act_PagedList<T, I> extends AppCompatActivity implements UnauthorizedView {

    @Inject
    public RetrofitApiInterface retrofitInterface;

    protected ClsSharedPreference sharedPreference;
    protected final CompositeDisposable disposable = new CompositeDisposable();
    protected final List<I> listinfo = new ArrayList<>();
    protected PagedList<T, I> list;

    protected abstract void inject(Global global);

    protected abstract String title();

    protected abstract RecyclerView.Adapter<?> createAdapter(List<I> items);

    protected abstract List<I> items(T body);

    protected abstract Obj_Meta meta(T body);

    /** Asks the server for a page; the answer goes to the list. */
    protected abstract void load(int page);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        inject((Global) getApplication());
        sharedPreference = new ClsSharedPreference(this);
        ((TextView) findViewById(R.id.tv_title)).setText(title());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        list = new PagedList<>(getWindow().getDecorView(), createAdapter(listinfo), listinfo, this::items, this::meta,
                this::load);
        list.reload();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void SetLogOut() {
        ApiCall.logout(retrofitInterface, disposable, this, sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(this), Global.getMacAddr(), Global.DIVICE_OS);
        LoggedOut.toSplash(this);
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        LoggedOut.toSplash(this);
    }

    @Override
    public void onFailure_logout(String message) {
        LoggedOut.toSplash(this);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        LoggedOut.toSplash(this);
    }

    @Override
    protected void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }
}
