/*
 * Shows one course's offline files in five tabbed fragments on a ViewPager. The course uuid and
 * name come from the launching Intent. onCreate sets the title and then calls initiTab, which
 * builds the pager, binds the tab strip to it, sets the tab icons, listens for page changes and
 * restyles the tab labels. Each fragment receives the course uuid and this activity before the
 * adapter is attached, and selecting a page calls that fragment's initList. The static helper
 * checkAndRemoveNotExistFileInStorage filters file records down to those whose stored file is
 * present with the expected byte length.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Item_ViewPager_File;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_All_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Image_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Pdf_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Video_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Voice_Offline;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Act_Offline_File extends AppCompatActivity {

    @BindView(R.id.tablayout)
    public TabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private ClsSharedPreference sharedPreference;

    private String uuid_course;
    public String courseName;
    /**
     * The fragments are created along with the activity, so the instances registered with the
     * adapter are the same ones the page listener later calls initList on.
     */
    public Frg_File_All_Offline frg_file_all_all = new Frg_File_All_Offline();
    public Frg_File_Video_Offline frg_file_all_video = new Frg_File_Video_Offline();
    public Frg_File_Image_Offline frg_file_all_image = new Frg_File_Image_Offline();
    public Frg_File_Voice_Offline frg_file_all_voice = new Frg_File_Voice_Offline();
    public Frg_File_Pdf_Offline frg_file_all_pdf = new Frg_File_Pdf_Offline();

    /**
     * Indexed by tab position: setupTabIcons gives icon i to tab i, so the five entries must match
     * the five pages in the order setupViewPager adds them.
     */
    private int[] tabIcons = {
            R.drawable.ic_baseline_image_24,
            R.drawable.ic_pdf_white_18dp,
            R.drawable.ic_headphones_with_music_note_white_18dp,
            R.drawable.ic_video_camera_outline_18dp,
            R.drawable.ic_all_gray_18dp

    };

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_file);
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);

        uuid_course = getIntent().getStringExtra("uuid_course");
        courseName = getIntent().getStringExtra("course_name");
        // Concatenating with an empty string turns a missing "course_name" extra into the text
        // "null" instead of passing null to setText.
        tv_title.setText("" + courseName);

        initiTab();
    }

    /**
     * Returns a new list and leaves the input untouched, so an empty input gives an empty result.
     * Each record's token goes through Global.namefileEncrtput to form the stored name, which is
     * then looked up by the record's type. Any exception for one record, such as a non-numeric
     * size, is printed, that record is dropped and the loop continues.
     */
    public static ArrayList<Obj_File> checkAndRemoveNotExistFileInStorage(Context context, List<Obj_File> obj_files) {
        ArrayList<Obj_File> fileArrayList = new ArrayList<>();
        for (int i = 0; i < obj_files.size(); i++) {
            try {
                String token = obj_files.get(i).getToken();
                File files = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(token), obj_files.get(i).getType());
                // Kept only on an exact size match; for example, a size of "2048" keeps a
                // 2048-byte file but drops a 1000-byte partial one.
                if (files.exists() && files.length() == Integer.parseInt(obj_files.get(i).getSize())) {
                    fileArrayList.add(obj_files.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fileArrayList;
    }

    private void initiTab() {
        // The adapter must be set before setupWithViewPager so the tabs are created from its
        // pages, and setupTabIcons must come after, because getTabAt returns null for a tab that
        // does not exist yet.
        setupViewPager(viewpager);
        tablayout.setupWithViewPager(viewpager);
        setupTabIcons();
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions follow the order in which setupViewPager added the fragments: 0 image,
                // 1 pdf, 2 voice, 3 video, 4 all.
                switch (position) {
                    case 0:
                        frg_file_all_image.initList();
                        break;
                    case 1:
                        frg_file_all_pdf.initList();
                        break;
                    case 2:
                        frg_file_all_voice.initList();
                        break;
                    case 3:
                        frg_file_all_video.initList();
                        break;
                    case 4:
                        frg_file_all_all.initList();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Runs last because it walks the tab views that setupWithViewPager has just created.
        setCustomFont();
    }

    private void setupTabIcons() {
        tablayout.getTabAt(0).setIcon(tabIcons[0]);
        tablayout.getTabAt(1).setIcon(tabIcons[1]);
        tablayout.getTabAt(2).setIcon(tabIcons[2]);
        tablayout.getTabAt(3).setIcon(tabIcons[3]);
        tablayout.getTabAt(4).setIcon(tabIcons[4]);
    }

    private void setupViewPager(ViewPager viewpager) {
        Item_ViewPager_File adapter = new Item_ViewPager_File(getSupportFragmentManager());
        adapter.addFragmentWithTitle(frg_file_all_image, "عکس");
        adapter.addFragmentWithTitle(frg_file_all_pdf, "متنی");
        adapter.addFragmentWithTitle(frg_file_all_voice, "صوتی");
        adapter.addFragmentWithTitle(frg_file_all_video, "تصویری");
        adapter.addFragmentWithTitle(frg_file_all_all, "همه");

        // Each typed fragment gets the course uuid, its own integer and this activity, all before
        // the adapter is attached; the "all" fragment uses the overload without the integer.
        frg_file_all_pdf.getId_type_course(uuid_course, 3, Act_Offline_File.this);
        frg_file_all_voice.getId_type_course(uuid_course, 2, Act_Offline_File.this);
        frg_file_all_video.getId_type_course(uuid_course, 1, Act_Offline_File.this);
        frg_file_all_image.getId_type_course(uuid_course, 0, Act_Offline_File.this);
        frg_file_all_all.getId_type_course(uuid_course, Act_Offline_File.this);

        viewpager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        viewpager.setOffscreenPageLimit(3);

        tablayout.setSelectedTabIndicatorHeight(4);
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        tablayout.setTabTextColors(getResources().getColor(R.color.white), getResources().getColor(R.color.white));
        // Opens on the last page, the "all" tab. The listener is registered only after this call
        // returns, so this initial selection does not go through onPageSelected.
        viewpager.setCurrentItem(4);
    }

    @OnClick({R.id.iv_back})
    public void onClickBack(View view) {
        finish();
        // Called after finish so the scale animation applies to this activity's exit.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }


    public void setCustomFont() {
        // Depends on TabLayout's internal layout, where the first child holds one ViewGroup per
        // tab. Each TextView inside a tab gets the asset font named by Global.font and a 12sp
        // size, since setTextSize(float) uses sp.
        ViewGroup vg = (ViewGroup) tablayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getAssets(), Global.font));
                    ((TextView) tabViewChild).setTextSize(12.0f);
                }
            }
        }
    }

}
