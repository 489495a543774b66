/*
 * Loads the list of notification kinds from the server, shows each as a switch, and sends all
 * switch states back when the user submits. The items list is the one state shared by the load
 * callback, the inner adapter and the submit handler: flipping a switch edits its item in place,
 * and submit serialises every item. Both requests go through ApiCall.run with pb_push and are kept
 * in one CompositeDisposable that onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ApiCall;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Push;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/** Which notifications the user wants: one switch per kind the server offers, saved together. */
public class Act_Setting_Push extends AppCompatActivity {

    @Inject
    public RetrofitApiInterface retrofitInterface;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rv_push)
    public RecyclerView rv_push;
    @BindView(R.id.pb_push)
    public AVLoadingIndicatorView pb_push;

    /**
     * Holds both the load and the submit request so both are cancelled in onDestroy.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Filled by the load response and edited by the switches; submit sends exactly what is here.
     */
    private final List<Ser_Push.Item> items = new ArrayList<>();
    private ClsSharedPreference sharedPreference;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_setting_push);
        ((Global) getApplication()).getGitHubComponent().inject_push(this);
        // Has to follow setContentView, since binding looks the views up in the layout just set.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        tv_title.setText("Notifications");
        rv_push.setLayoutManager(new LinearLayoutManager(this));
        rv_push.setAdapter(new Adapter());
        // Injection above has already set retrofitInterface before this request uses it.
        disposable.add(ApiCall.run(this, retrofitInterface.Send_Push(sharedPreference.get_api_token(),
                sharedPreference.get_uuid(), Global.DIVICE_OS, 1), pb_push, body -> {
            // Cleared first so the list matches only the latest response; a missing data array
            // leaves it empty rather than failing.
            items.clear();
            if (body.getData() != null) items.addAll(body.getData());
            rv_push.getAdapter().notifyDataSetChanged();
        }));
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // Sends one object per item with its id and current status; for item 3 switched on and
        // item 5 switched off the text is [{"id":3,"status":1},{"id":5,"status":0}].
        JsonArray data = new JsonArray();
        for (Ser_Push.Item item : items) {
            JsonObject o = new JsonObject();
            o.addProperty("id", item.getId());
            o.addProperty("status", item.getStatus());
            data.add(o);
        }
        disposable.add(ApiCall.run(this, retrofitInterface.edit_Push(sharedPreference.get_api_token(),
                sharedPreference.get_uuid(), data.toString(), Global.DIVICE_OS, 1), pb_push, body -> {
            Toast.makeText(this, body.getMessage(), Toast.LENGTH_SHORT).show();
            // The server message is always shown, but the screen only closes when the server
            // reports success, so after a failure the user can submit again.
            if (body.isStatus()) finish();
        }));
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels any request still running so its callback does not reach a destroyed screen.
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Reads the outer items list directly, so it has to be notified after that list changes.
     */
    private class Adapter extends RecyclerView.Adapter<Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_push, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Ser_Push.Item item = items.get(position);
            // The listener is removed before setChecked because a recycled switch still carries
            // the previous item's listener, and setting its state would otherwise write into that
            // other item.
            holder.sw_push.setOnCheckedChangeListener(null);
            holder.sw_push.setText(item.getTitle());
            // Status 1 means on; any other value shows as off.
            holder.sw_push.setChecked(item.getStatus() == 1);
            // Writes 1 or 0 straight into the item, which submit later sends.
            holder.sw_push.setOnCheckedChangeListener((button, checked) -> item.setStatus(checked ? 1 : 0));
            holder.tv_description.setText(item.getDescription());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final Switch sw_push;
        final TextView tv_description;

        Holder(View view) {
            super(view);
            sw_push = view.findViewById(R.id.sw_push);
            tv_description = view.findViewById(R.id.tv_description);
        }
    }
}
