/*
 * Fills a PagedListActivity with the user's bookmarked posts: load asks blogPresenter.Get_FavList
 * for a page, items and meta pull the rows and the Obj_Meta out of each Ser_FavBlog, and
 * Adapter_blog draws the shared listinfo. A reload flag in shared preferences, cleared at creation
 * and checked on every resume, restarts the list when something set it.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.Blog.Adapter.Adapter_blog;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.blogPresenter;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_FavBlog;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.PagedListActivity;

/** The user's bookmarked blog posts; reloaded when a blog post was opened (and maybe unbookmarked) meanwhile. */
public class Act_FavBlog extends PagedListActivity<Ser_FavBlog, Obj_blog> {

    private blogPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared after super.onCreate so a leftover flag does not cause an extra reload on the
        // first onResume.
        sharedPreference.setReload(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreference.getReload()) {
            sharedPreference.setReload(false);
            initi_list();
        }
    }

    @Override
    protected int layout() {
        return R.layout.activity_list;
    }

    @Override
    protected int title() {
        return R.string.fav_blogs;
    }

    @Override
    protected int noItemText() {
        return R.string.no_blog;
    }

    @Override
    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_fav_blog(this);
        // Must follow the component inject call, which sets retrofitInterface; this is passed as
        // the UnauthorizedView, and Get_FavList later gets this again as its TView.
        presenter = new blogPresenter(retrofitInterface, this);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        Adapter_blog adapter = new Adapter_blog(this);
        // Hands over the same list instance, so rows added to listinfo appear once the adapter is
        // notified.
        adapter.setData(listinfo);
        return adapter;
    }

    @Override
    protected void load(int page) {
        presenter.Get_FavList(sharedPreference.get_api_token(), sharedPreference.get_uuid(), page, this);
    }

    @Override
    protected List<Obj_blog> items(Ser_FavBlog response) {
        return response.getData();
    }

    @Override
    protected Obj_Meta meta(Ser_FavBlog response) {
        return response.getMeta();
    }
}
