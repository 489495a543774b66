/*
 * Shows the user's favourite shop products as a paged list. load passes each page number and list
 * to ShopPresenter.favourites, items and meta split a Ser_Favorite_Product response into rows and
 * paging details, and createAdapter shows the rows with Adapter_Shop in its "online" mode. The
 * presenter is built in inject, after the component call has set retrofitInterface, and stopped in
 * onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.FavProduct.models.Ser_Favorite_Product;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Shop;
import garvidor.companyapp.training.Base_Partion.Shop.ShopPresenter;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Srtuctures.Act_PagedList;

/** The user's favourite shop products; shown again when the user comes back (a product may have left them). */
public class Act_FavProduct extends Act_PagedList<Ser_Favorite_Product, Obj_Data> {

    private ShopPresenter shop;

    @Override
    protected void inject(Global global) {
        global.getGitHubComponent().inject_favorite_list(this);
        // Must follow the component call above, because that call fills retrofitInterface. The
        // activity is passed in two of the presenter's roles.
        shop = new ShopPresenter(this, retrofitInterface, this);
    }

    @Override
    protected String title() {
        return "محصولات مورد علاقه";
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(List<Obj_Data> items) {
        Adapter_Shop adapter = new Adapter_Shop(this, "online");
        adapter.setData(items);
        return adapter;
    }

    @Override
    protected List<Obj_Data> items(Ser_Favorite_Product body) {
        return body.getData();
    }

    @Override
    protected Obj_Meta meta(Ser_Favorite_Product body) {
        return body.getMeta();
    }

    @Override
    protected void load(int page) {
        shop.favourites(page, list);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart only follows onStop, so the list reloads each time the user comes back to this
        // screen but not on its first start.
        list.reload();
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped first, while the activity's own state is still in place.
        shop.onDestroy();
        super.onDestroy();
    }
}
