/*
 * Act_PagedList calls load with a page number, and load hands the request to ShopPresenter with
 * list as the view that receives the reply. items and meta tell the base class where a Ser_Message
 * keeps its rows and its paging data. An EventModel of kind finish_Act_CommentProduct closes the
 * screen.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Shop.ShopPresenter;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.Act_PagedList;
import garvidor.companyapp.training.Srtuctures.Adapter_Lines;

/** The comments on a shop product ("product_uuid"), and writing one (Act_AddComment). */
public class Act_CommentProduct extends Act_PagedList<Ser_Message, Obj_Message> {

    private ShopPresenter shop;
    private String productUuid;

    @Override
    protected void inject(Global global) {
        // Injection runs first because the presenter is built from the injected retrofitInterface.
        global.getGitHubComponent().inject_commentproduct(this);
        shop = new ShopPresenter(this, retrofitInterface, this);
        // If the caller leaves out product_uuid it is null here, and it is passed on as null.
        productUuid = getIntent().getStringExtra("product_uuid");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Text shown when the list holds no comments.
        list.setNoItemText(getString(R.string.no_comment));
        TextView tvAdd = findViewById(R.id.tv_add);
        tvAdd.setText(R.string.insertcomment);
        tvAdd.setVisibility(View.VISIBLE);
        // The add screen receives the same product_uuid, so the new comment goes to this product.
        tvAdd.setOnClickListener(v -> startActivity(new Intent(this, Act_AddComment.class)
                .putExtra("product_uuid", productUuid)));
    }

    @Override
    protected String title() {
        return "نظرات";
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(List<Obj_Message> items) {
        // Each row shows three lines: title, description, then time.
        return new Adapter_Lines<>(this, items, m -> new String[]{m.getTitle(), m.getDescription(), m.getTime()});
    }

    @Override
    protected List<Obj_Message> items(Ser_Message body) {
        return body.getData();
    }

    @Override
    protected Obj_Meta meta(Ser_Message body) {
        return body.getMeta();
    }

    @Override
    protected void load(int page) {
        // Passing list as the view sends the reply straight to the paged list.
        shop.comments(productUuid, page, list);
    }

    @Override
    public void onMessageEvent(Object event) {
        // isFinishing keeps finish from being called again while the screen is already closing.
        if (event instanceof EventModel
                && ((EventModel) event).getType() == EventModel.TYPE_MODEL.finish_Act_CommentProduct && !isFinishing()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Release the presenter before the base teardown.
        shop.onDestroy();
        super.onDestroy();
    }
}
