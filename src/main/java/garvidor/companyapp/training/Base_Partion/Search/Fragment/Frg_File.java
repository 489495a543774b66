/*
 * A Frg_SearchType variant that gives its superclass Adapter_Search.FILE and a fixed message
 * string. It implements inject by calling the component's inject_frg_file.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_Search;
import garvidor.companyapp.training.Component.Global;

public class Frg_File extends Frg_SearchType {

    public Frg_File() {
        super(Adapter_Search.FILE, "فایلی یافت نشد");
    }

    /**
     * Create instances through this factory so param1 reaches the fragment through withText.
     */
    public static Frg_File newInstance(String param1) {
        return withText(new Frg_File(), param1);
    }

    @Override
    protected void inject(Global global) {
        global.getGitHubComponent().inject_frg_file(this);
    }
}
