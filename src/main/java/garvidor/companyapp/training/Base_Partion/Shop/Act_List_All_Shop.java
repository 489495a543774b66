/*
 * Lists the shop's products page by page on top of Act_PagedList. It supplies the page title, the
 * adapter, the way to pull items and paging meta out of each response, and the way to request a
 * page. Each request goes through a ShopPresenter built in inject. That presenter's calls are
 * disposed when the activity is destroyed.
 */
package garvidor.companyapp.training.Base_Partion.Shop;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Shop;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Srtuctures.Act_PagedList;

/** The shop's products (of the category in "category_uuid" when given, titled "title"); a product opens its page. */
public class Act_List_All_Shop extends Act_PagedList<Ser_AllTrainsProducts_Model, Obj_Data> {

    private ShopPresenter shop;

    @Override
    protected void inject(Global global) {
        global.getGitHubComponent().inject_allshop_list(this);
        // retrofitInterface, which Act_List_All_Shop_MembersInjector writes, has to be set before
        // this line, because the presenter keeps whatever the field holds at construction.
        shop = new ShopPresenter(this, retrofitInterface, this);
    }

    @Override
    protected String title() {
        String title = getIntent().getStringExtra("title");
        // Falls back to the shop label when the caller passes no title extra.
        return title == null ? "فروشگاه" : title;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(List<Obj_Data> items) {
        Adapter_Shop adapter = new Adapter_Shop(this, "online");
        adapter.setData(items);
        return adapter;
    }

    @Override
    protected List<Obj_Data> items(Ser_AllTrainsProducts_Model body) {
        return body.getData();
    }

    @Override
    protected Obj_Meta meta(Ser_AllTrainsProducts_Model body) {
        return body.getMeta();
    }

    @Override
    protected void load(int page) {
        String category = getIntent().getStringExtra("category_uuid");
        // A missing category extra is sent as an empty string rather than null. The base class's
        // list is handed over as the view that receives the page.
        shop.products(category == null ? "" : category, page, list);
    }

    @Override
    protected void onDestroy() {
        shop.onDestroy();
        super.onDestroy();
    }
}
