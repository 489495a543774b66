package garvidor.companyapp.training.Component;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    private static class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int count;

        Items(int count) {
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = new View(parent.getContext());
            v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 500);
    }

    @Test
    public void endlessScrollAsksForEachNextPageOnceNearTheEnd() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager manager = new LinearLayoutManager(list.getContext());
        list.setLayoutManager(manager);
        Items items = new Items(20);
        list.setAdapter(items);
        List<Integer> pages = new ArrayList<>();
        EndlessRecyclerOnScrollListener listener = new EndlessRecyclerOnScrollListener(manager) {
            @Override
            public void onLoadMore(int current_page) {
                pages.add(current_page);
            }
        };
        layout(list);

        listener.onScrolled(list, 0, 10); // top of the first page: nothing to load
        assertEquals(List.of(), pages);
        manager.scrollToPosition(14);
        layout(list);
        listener.onScrolled(list, 0, 10);
        listener.onScrolled(list, 0, 10); // still loading page 2: not asked again
        assertEquals(List.of(2), pages);

        items.count = 30; // page 2 arrived
        items.notifyDataSetChanged();
        layout(list);
        manager.scrollToPosition(29);
        layout(list);
        listener.onScrolled(list, 0, 10);
        assertEquals(List.of(2, 3), pages);
    }

    @Test
    public void moneyIsGroupedByThousandsAndShownInPersianDigits() {
        Number_Formater_Aln formater = new Number_Formater_Aln();
        assertEquals("1,250,000", formater.GetMoneyFormat("1250000"));
        assertEquals("950", formater.GetMoneyFormat("950"));
        assertEquals("free", formater.GetMoneyFormat("free"));
        assertEquals("۱,۲۵۰", formater.replaceEngToArb(formater.GetMoneyFormat("1250")));
    }
}
