/*
 * Shows one text block that arrives through an event instead of at creation. The text is cached in
 * a field, so the event may come before or after the view exists. onCreateView shows whatever has
 * been cached, and a later event updates both the cache and the view.
 */
package garvidor.companyapp.training.Base_Partion.Reagent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerReagent;
import garvidor.companyapp.training.Component.BaseFragment;
import garvidor.companyapp.training.R;

/** How referral income is earned: the text of the referral page that Frg_Reagent loaded (get_reagent_data). */
public class Frg_ReagentWayIncome extends BaseFragment {

    private TextView tvIncomeWay;
    /**
     * Starts empty, so the view shows nothing until a get_reagent_data event arrives.
     */
    private String text = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reagent_way_income, container, false);
        tvIncomeWay = view.findViewById(R.id.tvIncomeWay);
        tvIncomeWay.setText(text);
        return view;
    }

    @Override
    public void onMessageEvent(Object event) {
        if (event instanceof EventModel && ((EventModel) event).getType() == EventModel.TYPE_MODEL.get_reagent_data) {
            // Assumes that get_reagent_data events carry a SerReagent. Any other data type throws
            // ClassCastException here.
            text = ((SerReagent) ((EventModel) event).getData()).getTextWayIncome();
            // The view is null until onCreateView has run, and onCreateView then applies the
            // cached text.
            if (tvIncomeWay != null) tvIncomeWay.setText(text);
        }
    }
}
