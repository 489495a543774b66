/*
 * A Frg_SearchType variant that gives its superclass Adapter_Search.PRODUCT and a fixed message
 * string. It implements inject through the component's inject_frg_product.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_Search;
import garvidor.companyapp.training.Component.Global;

public class Frg_Product extends Frg_SearchType {

    public Frg_Product() {
        super(Adapter_Search.PRODUCT, "محصولی یافت نشد");
    }

    /**
     * Create instances through this factory so param1 reaches the fragment through withText.
     */
    public static Frg_Product newInstance(String param1) {
        return withText(new Frg_Product(), param1);
    }

    @Override
    protected void inject(Global global) {
        global.getGitHubComponent().inject_frg_product(this);
    }
}
