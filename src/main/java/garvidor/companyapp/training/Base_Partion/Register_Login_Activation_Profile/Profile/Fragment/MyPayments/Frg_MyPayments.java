/*
 * Shows a paged list of records from one of two endpoints, chosen by the "wallet" argument.
 * load(page) sends the request through ApiCall, then merges the body into the items list that the
 * inner Adapter reads, updates lastPage and toggles the empty text. The scroll listener asks for
 * more pages until lastPage is set. onDestroyView clears pending requests, so no reply touches
 * views that are gone.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ApiCall;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/** The user's payments (or, with the argument "wallet", the wallet's history), page by page. */
public class Frg_MyPayments extends Fragment {

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.pb_list)
    public AVLoadingIndicatorView pb_list;
    @BindView(R.id.tv_empty)
    public TextView tv_empty;

    /**
     * Holds the Disposable of every request so onDestroyView can drop them all together.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Shared with Adapter: page 1 replaces its contents and later pages append to it. It belongs
     * to the fragment, so it outlives a destroyed view.
     */
    private final List<Obj_History_Wallet> items = new ArrayList<>();
    private ClsSharedPreference sharedPreference;
    /**
     * Set from each reply; once it is true, onLoadMore sends no more requests.
     */
    private boolean lastPage;

    /**
     * Stores the flag in the arguments Bundle, so the flag is kept when the system recreates the
     * fragment.
     */
    public static Frg_MyPayments newInstance(boolean wallet) {
        Frg_MyPayments fragment = new Frg_MyPayments();
        Bundle args = new Bundle();
        args.putBoolean("wallet", wallet);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_my_payments, container, false);
        ((Global) requireActivity().getApplication()).getGitHubComponent().inject_myPayments(this);
        ButterKnife.bind(this, view);
        sharedPreference = new ClsSharedPreference(requireContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(new Adapter());
        // onLoadMore receives the page number that the listener works out as the list scrolls.
        rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (!lastPage) load(current_page);
            }
        });
        // The first page is fetched every time the view is created; because items survives view
        // recreation, page 1 must clear it, as done below.
        load(1);
        return view;
    }

    private void load(int page) {
        // Without arguments the flag is false, so the payments endpoint is used.
        boolean wallet = getArguments() != null && getArguments().getBoolean("wallet");
        String token = sharedPreference.get_api_token();
        String uuid = sharedPreference.get_uuid();
        disposable.add(ApiCall.run(getActivity(), wallet
                ? retrofitApiInterface.history_wallet(token, uuid, page, Global.DIVICE_OS, 1)
                : retrofitApiInterface.getmyPayments(token, uuid, page, Global.DIVICE_OS, 1), pb_list, body -> {
            // A null data list is treated as an empty page.
            List<Obj_History_Wallet> data = body.getData() == null ? new ArrayList<>() : body.getData();
            // Clearing on page 1 keeps a reload of the first page from duplicating the rows
            // already held.
            if (page == 1) items.clear();
            items.addAll(data);
            // The page counts as the last when meta is missing or the page is short. With 10 per
            // page, 7 rows end paging, while 10 rows allow one more request, which then ends
            // paging if it returns fewer.
            lastPage = body.getMeta() == null || data.size() < body.getMeta().getPerPage();
            // Redraws the whole list, which covers both the clear case and the append case.
            rv_list.getAdapter().notifyDataSetChanged();
            tv_empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }));
    }

    @Override
    public void onDestroyView() {
        // Unlike dispose, clear leaves the container usable, so a recreated view can still add
        // requests to it.
        disposable.clear();
        super.onDestroyView();
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_payment, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Obj_History_Wallet item = items.get(position);
            holder.title.setText(item.getTitle());
            holder.description.setText(item.getDescription());
            // The price goes through GetMoneyFormat, and the currency word is appended.
            holder.price.setText(new Number_Formater_Aln().GetMoneyFormat(item.getPrice()) + " Toman");
            holder.date.setText(item.getCreatedAt());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Caches the four row views so that binding does no lookups.
     */
    private static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;
        final TextView price;
        final TextView date;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            description = view.findViewById(R.id.tv_description);
            price = view.findViewById(R.id.tv_price);
            date = view.findViewById(R.id.tv_date);
        }
    }
}
