/*
 * Forwards View clicks to a static handler on one of twelve fragments, adapters or view holders,
 * so one listener class serves all of them. The constructor stores a target and a kind selector,
 * both final. Each click is routed by kind, and the target is cast to the type that handler
 * expects.
 */
package com.garvidor.barexamlibrary.ui.view.fragment;

import android.view.View;

import ir.welnevo.dictionarymodule.ui.view.fragment.FragmentFullscreenImage;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.Adapter_SendType;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_ForumTab;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_FreeFile;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Free_Files;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Adapter.Adapter_DisscussTab;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Answer;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter.Adapter_ProfileTab;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_SearchTab;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Train_tab;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_ViewPagerUserFav;

/**
 * Click listener that forwards the click to the handler selected by {@code kind}.
 */
public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * Values 0 through 10 each map to their own case. Every other value, negatives included,
     * reaches the Adapter_ViewPagerUserFav.ViewHolder branch.
     */
    public final int kind;

    /**
     * Held as Object so one class can carry any target. Its real type must match the handler that
     * kind selects, or onClick throws ClassCastException.
     */
    public final Object target;

    public ViewClickDispatcher(
            Object target,
            int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // For example, new ViewClickDispatcher(holder, 3) calls
        // Adapter_ForumTab.ViewHolder.handleItemClick(holder, view). Cases 0 and 1 take fullscreen
        // image fragments, and cases 2 and up take adapters or their view holders.
        switch (kind) {
            case 0 -> FragmentFullscreenSliderImage.onViewClick((FragmentFullscreenSliderImage) target, view);
            case 1 -> FragmentFullscreenImage.onViewClick((FragmentFullscreenImage) target, view);
            case 2 -> Adapter_SendType.onItemClick((Adapter_SendType.ItemViewHolder) target, view);
            case 3 -> Adapter_ForumTab.ViewHolder.handleItemClick((Adapter_ForumTab.ViewHolder) target, view);
            case 4 -> AdapterPager_FreeFile.dismissDialog((AdapterPager_FreeFile) target, view);
            case 5 -> Adapter_Free_Files.showCancelClick((Adapter_Free_Files) target, view);
            case 6 -> Adapter_DisscussTab.ViewHolder.onTabClick((Adapter_DisscussTab.ViewHolder) target, view);
            case 7 -> Adapter_Answer.onDismissClick((Adapter_Answer) target, view);
            case 8 -> Adapter_ProfileTab.ViewHolder.onClickItem((Adapter_ProfileTab.ViewHolder) target, view);
            case 9 -> Adapter_SearchTab.ViewHolder.handleItemClick((Adapter_SearchTab.ViewHolder) target, view);
            case 10 -> Adapter_Train_tab.ViewHolder.onItemClick((Adapter_Train_tab.ViewHolder) target, view);
            default -> Adapter_ViewPagerUserFav.ViewHolder.handleItemClick((Adapter_ViewPagerUserFav.ViewHolder) target, view);
        }
    }
}
