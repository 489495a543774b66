/*
 * Callbacks for one search request: wait indicator on and off, a result, a server-reported
 * failure, or a failure message.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;

public interface SearchView {

    void ShowWait();

    void RemoveWait();

    void Response(Ser_Search ser_output);

    void OnServerFailur(Ser_Search ser_output);

    void OnFailure(String msg);
}
