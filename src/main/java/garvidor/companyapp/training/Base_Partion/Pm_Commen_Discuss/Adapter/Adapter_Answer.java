/*
 * Fills item_answer rows from Obj_Answers. Each bind sets the description, shows the file line
 * only for an answer whose file has a path, and hides the name, status and both vote counts.
 * context, listinfo and the holder's view fields are reachable from subclasses, which can fill
 * rows further after this bind.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.R;

/** The answers to a message: their text and the size of the file they carry; subclasses add sender or votes. */
public class Adapter_Answer extends RecyclerView.Adapter<Adapter_Answer.ViewHolder> {

    protected final Context context;
    /**
     * Starts empty, so getItemCount is 0 before setData.
     */
    protected List<Obj_Answers> listinfo = new ArrayList<>();

    public Adapter_Answer(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself and does not notify the RecyclerView; the caller refreshes
     * the view.
     */
    public void setData(List<Obj_Answers> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Answers answer = listinfo.get(position);
        holder.tv_dec.setText(answer.getDescription());
        Obj_Message.Obj_File file = answer.getFile();
        // Needs both a file object and a non-null path. For example, a file with a size but a null
        // path shows no file line.
        boolean hasFile = file != null && file.getPath() != null;
        // Visibility is set on every bind in both directions because rows are recycled. Setting it
        // only for files would leave a stale line on reused rows.
        holder.tv_file.setVisibility(hasFile ? View.VISIBLE : View.GONE);
        // The line shows the size string as given, not the path.
        if (hasFile) holder.tv_file.setText(file.getSize());
        // Hidden on every bind, so a subclass that shows any of these must set them visible after
        // this method has run.
        holder.tv_name.setVisibility(View.GONE);
        holder.tv_status.setVisibility(View.GONE);
        holder.tv_count_like.setVisibility(View.GONE);
        holder.tv_count_dislike.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_dec)
        public TextView tv_dec;
        @BindView(R.id.tv_file)
        public TextView tv_file;
        @BindView(R.id.tv_status)
        public TextView tv_status;
        @BindView(R.id.tv_count_like)
        public TextView tv_count_like;
        @BindView(R.id.tv_count_dislike)
        public TextView tv_count_dislike;
        @BindView(R.id.pb_like)
        public AVLoadingIndicatorView pb_like;
        @BindView(R.id.pb_dislike)
        public AVLoadingIndicatorView pb_dislike;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
