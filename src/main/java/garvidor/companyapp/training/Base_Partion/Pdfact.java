/*
 * Shows a pdf as a vertical list of page bitmaps and saves the reading position in the local
 * database. onCreate opens the file with PdfRenderer, attaches PageAdapter and scrolls to the
 * saved position for token_file. onPause stores the first visible page for the same key, and
 * onDestroy closes the renderer and then the file descriptor. PageAdapter renders each page only
 * when its row is bound and takes the page count from the shared renderer.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.IOException;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

/**
 * Shows the decrypted copy of a pdf file ("namePdfFile.pdf", written by the caller) page by page, and keeps the
 * page the user left the file ("token_file") at.
 */
public class Pdfact extends AppCompatActivity {
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    /**
     * Kept open from onCreate to onDestroy because the renderer reads pages from it on demand.
     */
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    /**
     * Kept as a field so onPause can read the first visible page.
     */
    private LinearLayoutManager layoutManager;
    private DbAdapter dbInst;
    /**
     * Database key under which the page position is read and saved; null means no position is
     * saved.
     */
    private String token_file;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the pages out of screenshots, screen recordings and the recent-apps
        // preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_pdf);
        ButterKnife.bind(this);
        token_file = getIntent().getStringExtra("token_file");
        dbInst = new DbAdapter(this);
        File file = new File(Global.getProviderFindFile(this).getLocalDirFilePdf(), "namePdfFile.pdf");
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            // A damaged or password-protected pdf makes this throw, either an IOException or a
            // RuntimeException such as SecurityException, so both are caught.
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, "اشکال در اجرای فایل", Toast.LENGTH_SHORT).show();
            finish();
            // Returning here leaves layoutManager and renderer null; onPause and onDestroy check
            // renderer before using either one.
            return;
        }
        layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(new PageAdapter());
        dbInst.open();
        String page = dbInst.Select_Pos_By_Id(token_file);
        dbInst.close();
        try {
            // A null or non-numeric saved value leaves the list at page 0.
            if (page != null) layoutManager.scrollToPosition(Integer.parseInt(page));
        } catch (NumberFormatException ignored) {
        }
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }

    @Override
    public void onPause() {
        // A null renderer means onCreate failed and layoutManager was never set, so nothing is
        // saved.
        if (renderer != null && token_file != null) {
            dbInst.open();
            // findFirstVisibleItemPosition returns -1 when no row is laid out, so the value is
            // clamped to 0, for example saving "0" instead of "-1".
            dbInst.UPDATE_Final_Time(token_file, String.valueOf(Math.max(0, layoutManager.findFirstVisibleItemPosition())));
            dbInst.close();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        try {
            // The renderer is closed before the descriptor it reads from.
            if (renderer != null) renderer.close();
            if (descriptor != null) descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView page = new ImageView(Pdfact.this);
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            page.setAdjustViewBounds(true);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // ImageView.
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // PdfRenderer allows only one open page at a time, so the page is closed right after
            // rendering, before the next bind opens another.
            PdfRenderer.Page page = renderer.openPage(position);
            int width = Math.max(1, Global.getSizeScreen(Pdfact.this));
            // Height keeps the page's aspect ratio at screen width: with width 1080 and a 612×792
            // page, 1080*792/612 gives 1397. The max(1, …) guards stop a zero width or height from
            // reaching createBitmap, which rejects it.
            Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth())), Bitmap.Config.ARGB_8888);
            // Pages render onto a transparent bitmap, so the bitmap is filled with white first to
            // give pages without their own background a white one.
            bitmap.eraseColor(Color.WHITE);
            // With a null clip and a null transform, the page is scaled to fill the whole bitmap.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            ((ImageView) holder.itemView).setImageBitmap(bitmap);
        }

        @Override
        public int getItemCount() {
            return renderer.getPageCount();
        }
    }
}
