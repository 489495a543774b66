/*
 * Runs a dictionary search screen that loads pages of entries through DicViewModel for an "en" or
 * "fa" mode, filtered or not by typed or spoken text, and shows them in one of two adapters.
 * initView binds the views, then initAction wires the toolbar, clicks, a debounced text watcher,
 * the adapters, paging and the first request. Responses arrive as Any? and are split into list
 * models, which fill or extend an adapter, and throwables, which are reported and toasted.
 * Paginate drives extra pages through the Callbacks overrides, sharing page, totalPages and
 * loadingForData with the request methods.
 */
package ir.welnevo.dictionarymodule.ui.view.fragment

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnKeyListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.paginate.Paginate

import ir.welnevo.dictionarymodule.R
import ir.welnevo.dictionarymodule.data.model.search_list.Category
import ir.welnevo.dictionarymodule.data.model.search_list.ResponseSearchListModel
import ir.welnevo.dictionarymodule.data.model.search_list.SearchList
import ir.welnevo.dictionarymodule.interfaces.OnClickListenerAny
import ir.welnevo.dictionarymodule.interfaces.OnClickListenerAnyRippleBackground
import ir.welnevo.dictionarymodule.ui.view.adapter.search.CustomLoadingListItemCreator
import ir.welnevo.dictionarymodule.ui.view.adapter.search.SearchEnAdapter
import ir.welnevo.dictionarymodule.ui.view.adapter.search.SearchFaAdapter
import ir.welnevo.dictionarymodule.ui.viewmodel.DicViewModel
import ir.welnevo.dictionarymodule.utils.application.AppDictionary
import ir.welnevo.dictionarymodule.utils.build_config.BuildConfig
import ir.welnevo.dictionarymodule.utils.custom_view.RippleBackground
import ir.welnevo.dictionarymodule.utils.tools.GlideTools
import ir.welnevo.dictionarymodule.utils.tools.HandelErrorTools
import ir.welnevo.dictionarymodule.utils.tools.ThrowableTools
import ir.welnevo.dictionarymodule.utils.tools.ToastTools
import ir.welnevo.dictionarymodule.utils.tools.UtilsKeyboard

import org.koin.android.ext.android.inject

import java.util.Timer
import java.util.TimerTask

/**
 * Implements Paginate.Callbacks so the instance built in initPaginate can read isLoading and
 * hasLoadedAllItems and call onLoadMore when the list nears its end.
 */
class DashBoardFragment : Fragment(), OnKeyListener, Paginate.Callbacks {
    /**
     * Koin resolves these lazily on first access, so none is looked up before onViewCreated uses
     * it.
     */
    private val toastTools by inject<ToastTools>()
    private val throwableTools by inject<ThrowableTools>()
    private val handleErrorTools by inject<HandelErrorTools>()
    private val dicViewModel by inject<DicViewModel>()

    private lateinit var navController: NavController
    private lateinit var pbLoading: View
    private lateinit var lytNoResult: View
    private lateinit var edtSearch: EditText
    private lateinit var rcSearch: RecyclerView
    private lateinit var imgBack: View
    private lateinit var imgBtnMic: View
    private lateinit var lnFa: View
    private lateinit var lnEn: View
    private lateinit var imgBtnClose: View
    private lateinit var imgBtnSearch: View
    private lateinit var imgEn: ImageView
    private lateinit var imgFa: ImageView
    private lateinit var toolbar: Toolbar
    private lateinit var searchFaAdapter: SearchFaAdapter
    private lateinit var searchEnAdapter: SearchEnAdapter
    private lateinit var paginate: Paginate
    /**
     * Returned by isLoading; onLoadMore sets it to false before each extra page request.
     */
    private var loading = false
    /**
     * Either "en" or "fa"; it picks the adapter and the hint, and it is sent with every request.
     */
    private var lang = "en"
    /**
     * Page count from the last response's meta. It stays -1 until one arrives, which keeps
     * onLoadMore idle because page, at least 1, is never <= -1.
     */
    private var totalPages = -1
    /**
     * 1-based page sent with each request. Language switches and the debounced text watcher reset
     * it to 1, and only onLoadMore raises it.
     */
    private var page = 1
    /**
     * Gate for onLoadMore: cleared when an extra page is requested and set again only when that
     * page's list model arrives, so one extra page is in flight at a time.
     */
    private var loadingForData = true
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Created on the main thread in onViewCreated and used to move timer callbacks back onto it.
     * onDestroyView nulls it so a late timer run posts nothing.
     */
    private var handler: Handler? = null
    /**
     * Debounce timer for typed text. afterTextChanged replaces it because a cancelled Timer cannot
     * schedule again.
     */
    private var timerSearch = Timer()
    /**
     * Debounce delay in milliseconds before typed text is sent as a request.
     */
    private val delayTimerSearch: Long = 1000
    /**
     * One player shared by all audio taps; each tap releases the previous one and creates a new
     * one.
     */
    private lateinit var player: MediaPlayer
    /**
     * Ripple of the item whose audio was tapped last; it is stopped on completion or when another
     * tap replaces it.
     */
    private lateinit var rippleBackgroundLast: RippleBackground

    /************************************************************************************/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be bound before initAction wires listeners to them. Any exception from setup
        // goes to the error tool instead of escaping view creation.
        try {
            initView(view)
            initAction()
        } catch (e: Exception) {
            handleErrorTools.handelError(e)
        }
    }

    /************************************************************************************/
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_dash_board, container, false)
    }

    /************************************************************************************/
    override fun onDestroyView() {
        // Cancelling the timer drops a pending debounced search. Clearing the handler's queue and
        // reference stops posted work from touching views that no longer exist.
        timerSearch.cancel()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroyView()
    }

    /************************************************************************************/
    override fun hasLoadedAllItems(): Boolean {
        // Paginate stops asking for pages once the current page equals the page count. For
        // example, with totalPages = 3 this becomes true after onLoadMore has raised page from 1
        // to 3.
        return page == totalPages
    }

    /************************************************************************************/
    @Synchronized
    override fun isLoading(): Boolean {
        // Synchronized like onLoadMore, so both read and write the flag under the fragment's lock.
        return loading
    }

    /***********************************************************************************/
    @Synchronized
    override fun onLoadMore() {
        try {
            // Runs only when no extra page is pending and the page count is known. With totalPages
            // = -1, or while a page is pending, nothing happens.
            if (loadingForData && page <= totalPages) {
                page++
                loadingForData = false
                loading = false
                // Reuses the current search text, so later pages are filtered the same way as the
                // first.
                initSearchLoadMore()
            }
        } catch (e: Exception) {
            handleErrorTools.handelError(e)
        }
    }

    /***********************************************************************************/
    private fun initAction() {
        // Order matters here. The handler must exist before the text watcher can post, and the
        // adapters must exist before initRequestSearch delivers results into them.
        initNavController()
        initToolbar()
        initHandle()
        initOnClick()
        initTextWatcher()
        initAdapter()
        // Requests the first unfiltered page for the starting language.
        initRequestSearch()
        // Registered last and tied to the view's lifecycle, so the callback is removed along with
        // the view.
        initOnBackPress()
    }

    /***********************************************************************************/
    private fun initAdapter() {
        rcSearch.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rcSearch.setHasFixedSize(true)
        val glideTools = initGlide()
        searchEnAdapter = SearchEnAdapter(requireActivity(), glideTools)
        searchFaAdapter = SearchFaAdapter(requireActivity(), glideTools)
        // Listeners are attached right after both adapters are built, before either is shown.
        initList()
        // Shows the adapter that matches lang; initSearchListModel sets it again on each
        // first-page response.
        rcSearch.adapter = if (lang == "fa") searchFaAdapter else searchEnAdapter
        // Paging is attached once the RecyclerView already has an adapter.
        initPaginate()
    }

    /***********************************************************************************/
    private fun initAppCompatActivityToolbar() {
        (AppDictionary.activity as AppCompatActivity).setSupportActionBar(toolbar)
        (AppDictionary.activity as AppCompatActivity).supportActionBar!!.apply {
            // supportActionBar is non-null here because the toolbar was just installed as the
            // action bar.
            setDisplayHomeAsUpEnabled(true)
        }
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_toolbar_white)
        // The toolbar arrow takes the same path as the back key and finishes the host activity.
        toolbar.setNavigationOnClickListener { v: View? -> initStateBack() }
    }

    /***********************************************************************************/
    private fun initCleanEditText() {
        // Clearing the text also fires the text watcher, which reloads the unfiltered page 1 after
        // the delay.
        edtSearch.setText("")
    }

    /***********************************************************************************/
    private fun initEn() {
        // The list stays hidden until initSearchListModel receives the first page for the new
        // language.
        rcSearch.visibility = View.GONE
        imgEn.setImageResource(R.drawable.circle_shape_active)
        imgFa.setImageResource(R.drawable.circle_shape_de_active)
        lang = "en"
        // Paging restarts because the page position belongs to the previous language's results.
        page = 1
        // Clearing the field also reaches the text watcher, which schedules its own page-1 request
        // after the delay, in addition to the direct call below.
        edtSearch.setText("")
        edtSearch.hint = resources.getString(R.string.search_en)
        initRequestSearch()
    }

    /***********************************************************************************/
    private fun initFa() {
        // Mirror of initEn for the "fa" mode, with the indicator drawables swapped and a different
        // hint.
        rcSearch.visibility = View.GONE
        imgEn.setImageResource(R.drawable.circle_shape_de_active)
        imgFa.setImageResource(R.drawable.circle_shape_active)
        lang = "fa"
        page = 1
        edtSearch.setText("")
        edtSearch.hint = resources.getString(R.string.search)
        initRequestSearch()
    }

    /***********************************************************************************/
    private fun initGlide(): GlideTools {
        // One GlideTools instance is shared by both adapters.
        return GlideTools(requireActivity(), handleErrorTools)
    }

    /***********************************************************************************/
    private fun initHandle() {
        // Handler() takes the looper of the calling thread, here the main thread, so work posted
        // from the timer thread runs on it.
        handler = Handler()
    }

    /***********************************************************************************/
    private fun initList() {
        // One voice callback serves both adapters. The tapped item passes in its audio value and
        // its ripple view.
        val callBack = object : OnClickListenerAnyRippleBackground {
            override fun onClickListener(any: Any, rippleBackground: RippleBackground) {
                initStartVoice(any, rippleBackground)
            }
        }
        searchFaAdapter.setOnClickItem(callBack)
        searchEnAdapter.setOnClickItem(callBack)
        // Image and more taps are wired separately for each adapter but lead to the same handlers.
        searchFaAdapter.setOnClickItemImage(object : OnClickListenerAny {
            override fun onClickListener(any: Any) {
                initStartImage(any)
            }
        })
        searchFaAdapter.setOnClickItemMore(object : OnClickListenerAny {
            override fun onClickListener(any: Any) {
                initStartMore(any)
            }
        })
        searchEnAdapter.setOnClickItemMore(object : OnClickListenerAny {
            override fun onClickListener(any: Any) {
                initStartMore(any)
            }
        })
        searchEnAdapter.setOnClickItemImage(object : OnClickListenerAny {
            override fun onClickListener(any: Any) {
                initStartImage(any)
            }
        })
    }

    /***********************************************************************************/
    private fun initMic() {
        try {
            // Free-form speech recognition; the result comes back through onActivityResult under
            // REQ_CODE_SPEECH_INPUT.
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // Asks for recognition in the "fa_IR" locale whatever lang currently is.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa_IR")
            startActivityForResult(intent, BuildConfig.REQ_CODE_SPEECH_INPUT)
        } catch (e: Exception) {
            // If the recognizer cannot be started, the store page of the package named in the URI
            // is opened. The market scheme is tried first, then the web address if no app handles
            // that scheme.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.google.android.googlequicksearchbox")
                    )
                )
            } catch (e1: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox")
                    )
                )
            }
        }
    }

    /***********************************************************************************/
    private fun initNavController() {
        // Finds the NavController through the activity held by AppDictionary, so that activity
        // must host my_nav_fragment.
        navController = Navigation.findNavController(AppDictionary.activity, R.id.my_nav_fragment)
    }

    /***********************************************************************************/
    private fun initOnBackPress() {
        // The callback is enabled from the start, so back presses while this view exists reach
        // initOnBackPressed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    initOnBackPressed()
                }
            })
    }

    /***********************************************************************************/
    private fun initOnBackPressed() {
        // Before the host activity finishes, Paginate is unbound and playing audio is stopped and
        // released. The isInitialized checks cover a back press before setup or before any audio
        // tap.
        if (::paginate.isInitialized) {
            paginate.unbind()
        }
        if (::player.isInitialized) {
            if (player.isPlaying) {
                player.stop()
                player.release()
            }
        }
        AppDictionary.activity.finish()
    }

    /***********************************************************************************/
    @SuppressLint("ClickableViewAccessibility")
    private fun initOnClick() {
        // The header back view and the toolbar arrow both reach initOnBackPressed through
        // initStateBack.
        imgBack.setOnClickListener { v: View? -> initStateBack() }
        imgBtnMic.setOnClickListener { v: View? -> initMic() }
        lnFa.setOnClickListener { v: View? -> initFa() }
        lnEn.setOnClickListener { v: View? -> initEn() }
        imgBtnClose.setOnClickListener { v: View? -> initCleanEditText() }
        imgBtnSearch.setOnClickListener { v: View? -> initSearch() }
        // The keyboard search action acts like the search button. Other actions return false, so
        // default handling still runs.
        edtSearch.setOnEditorActionListener { textView: TextView?, i: Int, keyEvent: KeyEvent? ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                initSearch()
                return@setOnEditorActionListener true
            }
            false

        }
        // When the finger lifts, the field is made focusable and the keyboard is shown. Returning
        // true consumes that ACTION_UP, and other events fall through to the EditText.
        edtSearch.setOnTouchListener { view: View, motionEvent: MotionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                edtSearch.setFocusable(true)
                edtSearch.setFocusableInTouchMode(true)
                UtilsKeyboard.focusKeyboard(edtSearch)
                return@setOnTouchListener true
            }
            false
        }
    }

    /***********************************************************************************/
    private fun initPaginate() {
        // Paginate calls onLoadMore when the list is scrolled within 5 items of its end, and it
        // shows a loading row drawn by CustomLoadingListItemCreator.
        paginate = Paginate.with(rcSearch, this)
            .setLoadingTriggerThreshold(5)
            .setLoadingListItemCreator(CustomLoadingListItemCreator())
            .addLoadingListItem(true)
            .build()
    }

    /***********************************************************************************/
    private fun initRequestSearch() {
        // Unfiltered page request; initResultSearch hides the spinner again when the observer
        // fires.
        pbLoading.visibility = View.VISIBLE
        // The observer is registered against viewLifecycleOwner rather than the fragment itself.
        dicViewModel.initSearch(lang, page, BuildConfig.TOTAL_PAGE)
            .observe(viewLifecycleOwner) {
                initResultSearch(it)
            }
    }

    /***********************************************************************************/
    private fun initRequestSearch(search: String) {
        // Empty text hides the clear button and loads the unfiltered list. Any other text shows
        // the button and sends the text as the filter, keeping the current page.
        if (search.isEmpty()) {
            imgBtnClose.visibility = View.GONE
            pbLoading.visibility = View.VISIBLE
            dicViewModel.initSearch(lang, page, BuildConfig.TOTAL_PAGE)
                .observe(viewLifecycleOwner) {
                    initResultSearch(it)
                }
        } else {
            imgBtnClose.visibility = View.VISIBLE
            pbLoading.visibility = View.VISIBLE
            dicViewModel.initSearch(lang, search, page, BuildConfig.TOTAL_PAGE)
                .observe(viewLifecycleOwner) {
                    initResultSearch(it)
                }
        }
    }

    /***********************************************************************************/
    private fun initRequestSearchLoadMore() {
        // Same requests as initRequestSearch, but results are routed to the load-more handler
        // instead of the first-page one.
        pbLoading.visibility = View.VISIBLE
        dicViewModel.initSearch(lang, page, BuildConfig.TOTAL_PAGE)
            .observe(viewLifecycleOwner) {
                initResultSearchLoadMore(it)
            }
    }

    /***********************************************************************************/
    private fun initRequestSearchLoadMore(search: String) {
        pbLoading.visibility = View.VISIBLE
        dicViewModel.initSearch(lang, search, page, BuildConfig.TOTAL_PAGE)
            .observe(viewLifecycleOwner) {
                initResultSearchLoadMore(it)
            }
    }

    /***********************************************************************************/
    private fun initResultSearch(any: Any?) {
        // The response arrives as Any?: a list model is shown, a Throwable is reported, and null
        // or any other type only hides the spinner.
        pbLoading.visibility = View.GONE
        if (any is ResponseSearchListModel) {
            initSearchListModel(any)
        } else if (any is Throwable) {
            initThrowable(any)
        }
    }

    /***********************************************************************************/
    private fun initResultSearchLoadMore(any: Any?) {
        // Same split as initResultSearch, but list models go to the load-more path.
        pbLoading.visibility = View.GONE
        if (any is ResponseSearchListModel) {
            initSearchListModelLoadMore(any)
        } else if (any is Throwable) {
            initThrowable(any)
        }
    }

    /***********************************************************************************/
    private fun initSearch() {
        // An explicit search with an empty field only shows a toast; the text watcher handles
        // reloading the unfiltered list.
        val search = edtSearch.text.toString()
        if (search.isEmpty()) {
            toastTools.toast(resources.getString(R.string.empty_search))
        } else {
            initRequestSearch(search)
        }
    }

    /***********************************************************************************/
    private fun initSearchListModel(model: ResponseSearchListModel) {
        // totalPages is refreshed from every first-page response, which sets the paging limit for
        // the new results.
        totalPages = model.meta.totalPages
        rcSearch.visibility = View.VISIBLE
        // The adapter is set again on each response because lang may have changed since the last
        // one.
        if (lang == "fa") {
            rcSearch.adapter = searchFaAdapter
            searchFaAdapter.addList(model.list)
        } else {
            rcSearch.adapter = searchEnAdapter
            searchEnAdapter.addList(model.list)
        }
        // With no entries the no-result layout takes the list's place. INVISIBLE keeps the list's
        // space in the layout, unlike GONE.
        if (model.list.isEmpty()) {
            lytNoResult.visibility = View.VISIBLE
            rcSearch.visibility = View.INVISIBLE
        } else {
            lytNoResult.visibility = View.GONE
            rcSearch.visibility = View.VISIBLE
        }
    }

    /***********************************************************************************/
    private fun initSearchListModelLoadMore(model: ResponseSearchListModel) {
        // Reopens the onLoadMore gate now that the requested page has arrived.
        loadingForData = true
        totalPages = model.meta.totalPages
        rcSearch.visibility = View.VISIBLE
        if (lang == "fa") {
            // Only the adapter that matches lang receives the page, and the adapter already shown
            // stays in place.
            searchFaAdapter.updateList(model.list)
        } else {
            searchEnAdapter.updateList(model.list)
        }
    }

    /***********************************************************************************/
    private fun initSearchLoadMore() {
        // The filter is read from the field at load time, so the current text decides what later
        // pages contain.
        val search = edtSearch.text.toString()
        if (search.isEmpty()) {
            initRequestSearchLoadMore()
        } else {
            initRequestSearchLoadMore(search)
        }
    }

    /***********************************************************************************/
    private fun initStartImage(any: Any?) {
        // The tapped value must be a String image reference; any other type throws
        // ClassCastException.
        val image = any as String
        val fragmentManager = requireActivity().supportFragmentManager
        val fragmentFullscreenImage = FragmentFullscreenImage()
        fragmentFullscreenImage.setImage(image)
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setTransition(TRANSIT_FRAGMENT_OPEN)
        // Added over the activity's content view and put on the back stack, so the dashboard stays
        // underneath.
        fragmentTransaction
            .add(android.R.id.content, fragmentFullscreenImage)
            .addToBackStack(null)
            .commit()
    }

    /***********************************************************************************/
    private fun initStartMore(any: Any?) {
        // The tapped value must be a SearchList; its categories supply the sheet's text.
        val model = any as SearchList
        bottomSheetDialog = BottomSheetDialog(
            AppDictionary.activity,
            R.style.BottomSheetDialogTheme
        )
        val view = layoutInflater.inflate(R.layout.bottom_sheet_more, null)
        bottomSheetDialog.setContentView(view)
        // Outside touches and cancel do not close the sheet; the key listener below is what
        // dismisses it.
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.show()
        bottomSheetDialog.setOnDismissListener { dialog: DialogInterface? -> }
        // The inflated layout must contain txtMoreTranslate. It can be found now because the
        // content view was set before this lookup.
        val textViewMore: TextView = bottomSheetDialog.findViewById(R.id.txtMoreTranslate)!!
        val translate = initTranslateItem(model.categories)
        textViewMore.text = translate
        // Any key event dismisses the sheet; returning false leaves the event to normal handling.
        bottomSheetDialog.setOnKeyListener { dialog: DialogInterface, keyCode: Int, event: KeyEvent ->
            bottomSheetDialog.dismiss()
            false
        }
    }

    /***********************************************************************************/
    private fun initStartVoice(any: Any?, rippleBackground: RippleBackground) {
        // The previous player is always released before a new one is made. Its ripple is stopped
        // here only if it was still playing, because a finished track stopped it on completion.
        if (::player.isInitialized) {
            if (player.isPlaying) {
                rippleBackgroundLast.stopRippleAnimation()
                player.stop()
            }
            player.release()
        }
        rippleBackgroundLast = rippleBackground
        rippleBackgroundLast.startRippleAnimation()
        // A fresh player for each tap, so listeners never carry over from a previous track.
        player = MediaPlayer()
        // The tapped value must be a String holding the audio URI.
        val url = any as String
        if (player.isPlaying) {
            return
        }
        try {
            // set the data source from the voice uri
            val uri = Uri.parse(url)
            player.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // setDataSource can throw for a URI it cannot open, and such exceptions go to the
            // catch below.
            player.setDataSource(requireContext(), uri)
            // prepare the player for playback, asynchronously
            player.prepareAsync()
            // Returning true marks a playback error as handled, so MediaPlayer does not call the
            // completion listener for it.
            player.setOnErrorListener { mp, what, extra ->
                toastTools.toast("Can Not Play")
                true
            }
            // Playback starts only once asynchronous preparation has finished.
            player.setOnPreparedListener {
                player.start()
            }
            player.setOnCompletionListener {
                rippleBackgroundLast.stopRippleAnimation()
            }
        } catch (e: Exception) {
            System.out.println(e.toString())
        }
    }

    /***********************************************************************************/
    private fun initStateBack() {
        // Shared by the toolbar arrow and the header back view.
        initOnBackPressed()
    }

    /***********************************************************************************/
    private fun initTextWatcher() {
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Each text change cancels the pending search, so only the last change within the
                // delay is sent.
                if (timerSearch != null) {
                    timerSearch.cancel()
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // A new Timer is needed because a cancelled one cannot schedule. For example,
                // typing three letters 300 ms apart sends one request about 1000 ms after the
                // third letter.
                timerSearch = Timer()
                timerSearch.schedule(object : TimerTask() {
                    override fun run() {
                        // run executes on the timer thread, so the request is posted to the
                        // main-thread handler. Once the view is destroyed the handler is null and
                        // nothing runs.
                        handler?.post {
                            val search = editable.toString()
                            if (search.isEmpty()) {
                                // Any text change restarts paging from page 1 before the request
                                // goes out.
                                page = 1
                                initRequestSearch()
                            } else {
                                page = 1
                                initRequestSearch(edtSearch.text.toString())
                            }
                        }
                    }
                }, delayTimerSearch)
            }
        })
    }

    /***********************************************************************************/
    private fun initThrowable(throwable: Throwable) {
        // The message is derived first; the report and the toast both use the same throwable.
        val errorMessage = throwableTools.getThrowableError(throwable)
        handleErrorTools.handelError(throwable)
        toastTools.toast(errorMessage)
    }

    /***********************************************************************************/
    private fun initToolbar() {
        initAppCompatActivityToolbar()
    }

    /***********************************************************************************/
    private fun initTranslate(translation: List<String>): String {
        // Joins with ", " and no trailing separator: ["a", "b", "c"] gives "a, b, c", and an empty
        // list gives an empty string.
        var result = ""
        val size = translation.size
        for (i in 0 until size) {
            val lastIndex = translation.lastIndex
            var convert = translation[i] + ", "
            if (lastIndex == i) {
                convert = translation[i]
            }
            result += convert
        }
        return result
    }

    /***********************************************************************************/
    private fun initTranslateItem(categories: List<Category>): String {
        // Category texts are appended with nothing between them: [["a", "b"], ["c"]] gives "a,
        // bc", and no categories gives an empty string.
        var result = ""
        for (category in categories) {
            val convert = initTranslate(category.translations)
            result = "$result$convert"
        }
        return result
    }

    /***********************************************************************************/
    private fun initView(view: View) {
        // Binds every view the rest of the class uses; this runs before initAction attaches any
        // listener.
        pbLoading = view.findViewById(R.id.pbLoading)
        lytNoResult = view.findViewById(R.id.lyt_no_result)
        edtSearch = view.findViewById(R.id.edtSearch)
        rcSearch = view.findViewById(R.id.rcSearch)
        imgBack = view.findViewById(R.id.imgBack)
        imgBtnMic = view.findViewById(R.id.imgBtnMic)
        lnFa = view.findViewById(R.id.lnFa)
        lnEn = view.findViewById(R.id.lnEn)
        imgBtnClose = view.findViewById(R.id.imgBtnClose)
        imgBtnSearch = view.findViewById(R.id.imgBtnSearch)
        imgEn = view.findViewById(R.id.imgEn)
        imgFa = view.findViewById(R.id.imgFa)
        toolbar = view.findViewById(R.id.toolbar)
    }

    /***********************************************************************************/
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Acts only when the back key is released, so the down event does not finish the activity
        // as well; event is assumed non-null.
        if (event!!.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            initOnBackPressed()
            return true
        }
        return false
    }

    /***********************************************************************************/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the speech request code that carries data is used.
        if (requestCode == BuildConfig.REQ_CODE_SPEECH_INPUT && resultCode == RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
            // The first recognition result becomes the query. Setting it also reaches the text
            // watcher, while the next line sends it right away with the current page.
            edtSearch.setText(result[0])
            initRequestSearch(result[0])
        }
    }

}
