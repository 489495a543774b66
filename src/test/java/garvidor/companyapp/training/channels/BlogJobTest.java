/*
 * Follows a post from the home page's more-blogs link to the full list, opens the first row,
 * bookmarks it, and checks that the favourites screen reached from the drawer lists the same
 * title. Launching goes through ChannelJobTest.launch, and frames advances the main looper, so
 * lists filled after a screen opens get laid out.
 */
package garvidor.companyapp.training.channels;

import static garvidor.companyapp.training.channels.ChannelJobTest.frames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;

/** The home page's "more blogs" -> all blogs -> a blog post -> bookmarked -> listed in Act_FavBlog. */
@RunWith(RobolectricTestRunner.class)
public class BlogJobTest {

    @Test
    public void aBlogPostOpenedFromTheListIsBookmarkedAndListedAmongTheFavourites() throws Exception {
        Host.signIn();
        Act_Main main = (Act_Main) ChannelJobTest.launch();
        Host.waitFor(() -> main.getLoading() == 0);
        main.findViewById(R.id.tv_more_blog).performClick();
        Act_List_All_blog list = (Act_List_All_blog) Host.startNext(main);
        frames(() -> list.rvList.getChildCount() > 0);
        List<String> titles = Host.visibleTexts(list.rvList);
        // The first text in the list is taken as the first post's title; the opened post must show
        // exactly that text.
        String title = titles.get(0);

        list.rvList.getChildAt(0).performClick();
        Act_BlogSingle blog = (Act_BlogSingle) Host.startNext(list);
        frames(() -> blog.tvTitle.getText().length() > 0);
        assertEquals(title, blog.tvTitle.getText().toString());
        blog.ivFav.performClick();
        // Waits for the app's confirmation toast, so the bookmark has been handled before the
        // favourites screen is opened.
        frames(() -> "به لیست علاقه مندی ها اضافه شد".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        // Act_FavBlog is opened from main's drawer rather than built directly, so the drawer
        // entry's route is covered as well.
        Act_FavBlog favourites = (Act_FavBlog) Host.fromDrawer(main, "Favourite blogs");
        frames(() -> favourites.rvList.getChildCount() > 0);
        assertTrue(Host.visibleTexts(favourites.rvList).contains(title));
        assertTrue(Host.visibleTexts(favourites.getWindow().getDecorView()).contains("Favourite blogs")); // its title
    }
}
