/*
 * Screen contract for the introduced-users list: waiting state, the loaded list, a server failure
 * with body, or a message.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Activity;

import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_List;

public interface ListIntroduceView {

    void showWait();

    void removeWait();

    void Get_Introduce_list(Ser_Introduce_List list);

    void onServerFailure(Ser_Introduce_List list);

    void onFailure(String message);
}
