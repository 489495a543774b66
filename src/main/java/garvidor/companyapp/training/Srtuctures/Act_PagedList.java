package garvidor.companyapp.training.Srtuctures;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.R;

/** A screen of one list loaded page by page (activity_list: title, back, the list and its states). */
public abstract class Act_PagedList<T, I> extends Act_Signed {

    protected final List<I> listinfo = new ArrayList<>();
    protected PagedList<T, I> list;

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
        toolbar(title());
        list = new PagedList<>(getWindow().getDecorView(), createAdapter(listinfo), listinfo, this::items, this::meta,
                this::load);
        list.reload();
    }
}
