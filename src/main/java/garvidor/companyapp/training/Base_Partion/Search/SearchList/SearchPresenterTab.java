/*
 * Builds the four search tabs, each a new fragment given the same search text, and hands the list
 * with its tab titles to a SearchTabView.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;

/** The search tabs, right to left: trainings (shown first), chapters, files, shop products. */
public class SearchPresenterTab {

    private final SearchTabView searchTabView;

    public SearchPresenterTab(Context context, SearchTabView searchTabView) {
        this.searchTabView = searchTabView;
    }

    public void OnCreateOrders(String value) {
        // Each newInstance stores value in that fragment's own arguments, so every tab searches
        // the same text but keeps its own copy of the arguments.
        List<ForumViewPagerModel> fragList = new ArrayList<>();
        fragList.add(new ForumViewPagerModel(Frg_Product.newInstance(value), "محصولات"));
        fragList.add(new ForumViewPagerModel(Frg_File.newInstance(value), "فایل ها"));
        fragList.add(new ForumViewPagerModel(Frg_Fasl.newInstance(value), "فصل ها"));
        fragList.add(new ForumViewPagerModel(Frg_Train.newInstance(value), "آموزش ها"));
        searchTabView.OnCreateFrags(fragList);
    }
}
