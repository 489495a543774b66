/*
 * Shows the account's devices in a RecyclerView and lets the user sign any other device out.
 * onCreateView injects the API client, binds the views and calls load. load fetches the list
 * through ApiCall.run, passing pb_devices, and refills the shared devices list. A removal first
 * asks for confirmation, then calls removeDevice, toasts the server's message and runs load again.
 * Every request goes into one CompositeDisposable, which is cleared when the view is destroyed.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ApiCall;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Devices;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/** The devices the account is signed in on; any but this one may be removed (its session then ends). */
public class Dialog_Device extends DialogFragment {

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rv_devices)
    public RecyclerView rv_devices;
    @BindView(R.id.pb_devices)
    public AVLoadingIndicatorView pb_devices;

    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The fragment owns this list and Adapter reads it. It changes only in the load callback,
     * which then calls notifyDataSetChanged.
     */
    private final List<Ser_Devices> devices = new ArrayList<>();
    private ClsSharedPreference sharedPreference;
    /**
     * The dialog is kept in a field so the confirm and cancel lambdas, which are created before
     * the dialog is assigned, can dismiss it.
     */
    private Dialog_Custom dialogRemove;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_device, container, false);
        ((Global) requireActivity().getApplication()).getGitHubComponent().inject_dialog_device(this);
        // Injection just above and this binding must both happen before load, which uses
        // retrofitApiInterface, rv_devices and pb_devices.
        ButterKnife.bind(this, view);
        sharedPreference = new ClsSharedPreference(requireContext());
        rv_devices.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_devices.setAdapter(new Adapter());
        load();
        return view;
    }

    private void load() {
        disposable.add(ApiCall.run(getActivity(), retrofitApiInterface.listDevices(sharedPreference.get_api_token(),
                sharedPreference.get_uuid()), pb_devices, list -> {
            // clear followed by addAll replaces the contents in place, so Adapter keeps reading
            // the same List object.
            devices.clear();
            devices.addAll(list);
            rv_devices.getAdapter().notifyDataSetChanged();
        }));
    }

    private void remove(Ser_Devices device) {
        dialogRemove = new Dialog_Custom(getContext(), v -> {
            // The confirmation closes before the removal request is sent.
            dialogRemove.dismiss();
            disposable.add(ApiCall.run(getActivity(), retrofitApiInterface.removeDevice(sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(), device.getUuid(), device.getDevice_id(), device.getName(),
                    Global.DIVICE_OS), pb_devices, body -> {
                Toast.makeText(getContext(), body.getMessage(), Toast.LENGTH_SHORT).show();
                // After a removal the list is fetched again from the server, not edited locally.
                load();
            }));
        }, v -> dialogRemove.dismiss());
        dialogRemove.setTitle("Remove device");
        dialogRemove.setMessag("Sign \"" + device.getName() + "\" out of your account?");
        dialogRemove.setOkText("Remove");
        dialogRemove.setCancelText("Cancel");
        dialogRemove.show();
    }

    @OnClick(R.id.tv_close)
    public void tv_close() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // clear cancels pending calls so their results no longer reach this view. Unlike dispose,
        // it leaves the container usable if the view is created again.
        disposable.clear();
        super.onDestroyView();
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Ser_Devices device = devices.get(position);
            holder.name.setText(device.getName());
            // The current device shows a label instead of its creation time and hides its remove
            // action, so the device in use cannot be removed from this list.
            holder.date.setText(device.isCurrent() ? "This device" : device.getCreated_at());
            holder.remove.setVisibility(device.isCurrent() ? View.GONE : View.VISIBLE);
            // Holders are recycled, so the listener is set on every bind. It captures device
            // rather than position, which keeps each click tied to the row shown.
            holder.remove.setOnClickListener(v -> remove(device));
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView date;
        final TextView remove;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            date = view.findViewById(R.id.tv_date);
            remove = view.findViewById(R.id.tv_remove);
        }
    }
}
