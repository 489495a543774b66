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
 * Click listener that forwards to a static handler chosen by {@code kind},
 * passing {@code target} and the clicked view.
 * <p>
 * Targets (by {@code kind}):
 * <ul>
 *   <li>0 — {@code FragmentFullscreenSliderImage.handleViewClick}: {@code target} is the {@code FragmentFullscreenSliderImage}</li>
 *   <li>1 — {@code FragmentFullscreenImage.handleViewClick}: {@code target} is the {@code FragmentFullscreenImage}</li>
 *   <li>2 — {@code Adapter_SendType.handleItemClick}: {@code target} is the {@code ItemViewHolder}</li>
 *   <li>3 — {@code Adapter_ForumTab.ViewHolder.handleItemClick}: {@code target} is the {@code ViewHolder}</li>
 *   <li>4 — {@code AdapterPager_FreeFile.dismissDialog}: {@code target} is the {@code AdapterPager_FreeFile}</li>
 *   <li>5 — {@code Adapter_Free_Files.showCancelClick}: {@code target} is the {@code Adapter_Free_Files}</li>
 *   <li>6 — {@code Adapter_DisscussTab.ViewHolder.onTabClick}: {@code target} is the {@code ViewHolder}</li>
 *   <li>7 — {@code Adapter_Answer.onDismissClick}: {@code target} is the {@code Adapter_Answer}</li>
 *   <li>8 — {@code Adapter_ProfileTab.ViewHolder.onClickItem}: {@code target} is the {@code ViewHolder}</li>
 *   <li>9 — {@code Adapter_SearchTab.ViewHolder.handleItemClick}: {@code target} is the {@code ViewHolder}</li>
 *   <li>10 — {@code Adapter_Train_tab.ViewHolder.onItemClick}: {@code target} is the {@code ViewHolder}</li>
 *   <li>any other — {@code Adapter_ViewPagerUserFav.ViewHolder.handleItemClick}: {@code target} is the {@code ViewHolder}</li>
 * </ul>
 */
public final class ViewClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                FragmentFullscreenSliderImage.handleViewClick((FragmentFullscreenSliderImage) target, v);
                return;
            case 1:
                FragmentFullscreenImage.handleViewClick((FragmentFullscreenImage) target, v);
                return;
            case 2:
                Adapter_SendType.handleItemClick((Adapter_SendType.ItemViewHolder) target, v);
                return;
            case 3:
                Adapter_ForumTab.ViewHolder.handleItemClick((Adapter_ForumTab.ViewHolder) target, v);
                return;
            case 4:
                AdapterPager_FreeFile.dismissDialog((AdapterPager_FreeFile) target, v);
                return;
            case 5:
                Adapter_Free_Files.showCancelClick((Adapter_Free_Files) target, v);
                return;
            case 6:
                Adapter_DisscussTab.ViewHolder.onTabClick((Adapter_DisscussTab.ViewHolder) target, v);
                return;
            case 7:
                Adapter_Answer.onDismissClick((Adapter_Answer) target, v);
                return;
            case 8:
                Adapter_ProfileTab.ViewHolder.onClickItem((Adapter_ProfileTab.ViewHolder) target, v);
                return;
            case 9:
                Adapter_SearchTab.ViewHolder.handleItemClick((Adapter_SearchTab.ViewHolder) target, v);
                return;
            case 10:
                Adapter_Train_tab.ViewHolder.onItemClick((Adapter_Train_tab.ViewHolder) target, v);
                return;
            default:
                Adapter_ViewPagerUserFav.ViewHolder.handleItemClick((Adapter_ViewPagerUserFav.ViewHolder) target, v);
        }
    }
}
