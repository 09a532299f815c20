/*
 * Runs the expert chat screen: initViews sets up the status bar and insets, registers the photo
 * pickers, binds the message list to the view model's LiveData, wires the send, attach, clear,
 * gallery and credit buttons, and fills a horizontal list of suggested questions. The view model
 * is built lazily through viewModelLazy and reached through getViewModel. Its messageList,
 * chatSource messages, isTyping and errorHolder each drive the UI through an observer tied to this
 * activity's lifecycle. When the intent carries both plant names, an assistant message about that
 * plant is inserted on the IO dispatcher.
 */
package plant.master.ui.activity.chat;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.AdapterCallbackHolder;
import unnamed.AndroidUiUtils;
import unnamed.BaseBindingActivity;
import kotlin.Pair;
import unnamed.ChatAdapter;
import unnamed.ExpertChatAction;
import unnamed.ExpertChatBinding;
import unnamed.ExpertChatBindingInflater;
import unnamed.ExpertChatLauncher;
import unnamed.ExpertChatButtonListener;
import unnamed.InsertAssistantMessageTask;
import unnamed.MultiModeHandler;
import androidx.core.view.ViewCompat;

import unnamed.ObserverAdapter;
import unnamed.PickVisualMediaContract;
import unnamed.PickerCallback;
import unnamed.PlantActionHandler;
import unnamed.ResultFunction;
import unnamed.ScreenProvider;
import unnamed.ChatRepository;

public final class ExpertChatActivity extends BaseBindingActivity<ExpertChatBinding> {
    /** The constant the R8 dispatchers read (ScreenProvider, ExpertChatClickListener). */
    public static final int defaultFlag = 0;
    /**
     * Assigned only on API 33 and above in initViews, so it stays null on older devices.
     */
    public ActivityResultLauncher photoPickerLauncher;
    /**
     * Last image Uri passed to showSelectedImage.
     */
    public Uri pendingImageUri;

    /**
     * Registered during construction, before the activity is STARTED, as registerForActivityResult
     * requires; contract 3 and callback 0 set it apart from photoPickerLauncher.
     */
    public final ActivityResultLauncher galleryLauncher = (ActivityResultLauncher) registerForActivityResult(
            new PickVisualMediaContract(3),
            new PickerCallback(this, 0));

    /**
     * ScreenProvider with kind 10 creates the view model on the first getValue call; later calls
     * return the same object.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ScreenProvider(this, 10));

    @Override
    public final ResultFunction getBindingInflater() {
        return ExpertChatBindingInflater.INFLATER;
    }

    @Override
    public final void initViews() {
        UltimateBarXKt.statusBar(this, (kotlin.jvm.functions.Function1) new ExpertChatAction(this, 0));
        // The insets listener is installed only on API 35 and above, where apps targeting that
        // level are drawn edge to edge.
        if (Build.VERSION.SDK_INT >= 35) {
            ConstraintLayout rootLayout = ((ExpertChatBinding) getBinding()).rootLayout;
            MultiModeHandler insetsHandler = new MultiModeHandler(19);
            ViewCompat.setOnApplyWindowInsetsListener(rootLayout, insetsHandler);
        }

        if (Build.VERSION.SDK_INT >= 33) {
            // Registered inside initViews, so initViews must run before the activity is STARTED or
            // the registration throws.
            photoPickerLauncher = (ActivityResultLauncher) registerForActivityResult(
                    new PickVisualMediaContract(1),
                    new PickerCallback(this, 1));
        }

        ((ExpertChatBinding) getBinding()).toolbar.setNavigationOnClickListener(new ExpertChatButtonListener(this, 5));

        ((ExpertChatBinding) getBinding()).messageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // One adapter instance is shared by the list and the messageList observer below, which
        // pushes each new list into it.
        ChatAdapter chatAdapter = new ChatAdapter();
        ((ExpertChatBinding) getBinding()).messageList.setAdapter(chatAdapter);

        // Each observer is bound to this activity, so updates are delivered only while it is
        // started and stop when it is destroyed.
        getViewModel().messageList.observe(this, new ObserverAdapter(
                new PlantActionHandler(chatAdapter, 0, this), 1));
        getViewModel().chatSource.getMessagesAsync().observe(this, new ObserverAdapter(
                new ExpertChatAction(this, 4), 1));
        getViewModel().isTyping.observe(this, new ObserverAdapter(
                new ExpertChatAction(this, 5), 1));
        getViewModel().errorHolder.observe(this, new ObserverAdapter(
                new ExpertChatAction(this, 1), 1));

        // Set after its observer is attached, so that observer receives true once the activity
        // starts.
        getViewModel().isTyping.setValue(Boolean.TRUE);

        ((ExpertChatBinding) getBinding()).sendButton.setOnClickListener(new ExpertChatButtonListener(this, 0));
        ((ExpertChatBinding) getBinding()).attachButton.setOnClickListener(new ExpertChatButtonListener(this, 1));
        ((ExpertChatBinding) getBinding()).clearButton.setOnClickListener(new ExpertChatButtonListener(this, 2));
        ((ExpertChatBinding) getBinding()).galleryButton.setOnClickListener(new ExpertChatButtonListener(this, 3));

        String commonName = getIntent().getStringExtra("commonName");
        String scientificName = getIntent().getStringExtra("scientificName");
        // The intro message needs both names; a missing or empty one skips it.
        if (!TextUtils.isEmpty(commonName) && !TextUtils.isEmpty(scientificName)) {
            String extraInfo = getString(R.string.expert_extra_info, commonName, scientificName);
            ChatRepository provider = getViewModel();
            // Runs in the view model's coroutine scope on the IO dispatcher: it is cancelled when
            // the view model is cleared, not when the activity is recreated.
            BuildersKt.launch(
                    AndroidUiUtils.getViewModelCoroutineScope(provider),
                    Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new InsertAssistantMessageTask(provider, extraInfo, null)
            );
        }

        ((ExpertChatBinding) getBinding()).creditText.setOnClickListener(new ExpertChatButtonListener(this, 4));

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
        // Defaults to 3 when no count is stored; a negative count is shown as 0, so -2 shows "0"
        // while 1200 shows "1,200" in an English locale.
        int remainingChats = sharedPreferences.getInt("chat_count", 3);

        ((ExpertChatBinding) getBinding()).creditText.setText(getResources().getString(R.string.left_credit,
                NumberFormat.getIntegerInstance(Locale.getDefault()).format(remainingChats < 0 ? 0 : remainingChats)));

        // The suggestion set depends only on commonName: without it, four general pairs (q_8 to
        // q_11); with it, eight plant pairs whose second text is formatted with the name, even if
        // scientificName is missing. Each Pair holds a label string first and the chat text
        // second.
        List questions = TextUtils.isEmpty(commonName)
                ? CollectionsKt.listOf(new Pair[]{
                new Pair(getString(R.string.q_8), getString(R.string.q_8_chat)),
                new Pair(getString(R.string.q_9), getString(R.string.q_9_chat)),
                new Pair(getString(R.string.q_10), getString(R.string.q_10_chat)),
                new Pair(getString(R.string.q_11), getString(R.string.q_11_chat))
        })
                : CollectionsKt.listOf(new Pair[]{
                new Pair(getString(R.string.customize_care), getString(R.string.q_0_chat, commonName)),
                new Pair(getString(R.string.q_1), getString(R.string.q_1_chat, commonName)),
                new Pair(getString(R.string.q_2), getString(R.string.q_2_chat, commonName)),
                new Pair(getString(R.string.q_3), getString(R.string.q_3_chat, commonName)),
                new Pair(getString(R.string.q_4), getString(R.string.q_4_chat, commonName)),
                new Pair(getString(R.string.q_5), getString(R.string.q_5_chat, commonName)),
                new Pair(getString(R.string.q_6), getString(R.string.q_6_chat, commonName)),
                new Pair(getString(R.string.q_7), getString(R.string.q_7_chat, commonName))
        });

        ((ExpertChatBinding) getBinding()).questionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ((ExpertChatBinding) getBinding()).questionList.setAdapter(new AdapterCallbackHolder(questions, new ExpertChatAction(this, 2)));
    }

    /** Opens the expert chat about one plant (ExpertChatLauncher). */
    public static void start(Context context, String commonName, String scientificName) {
        ExpertChatLauncher.start(context, commonName, scientificName);
    }

    /**
     * Returns the single lazily created view model, cast from viewModelLazy.
     */
    public final ChatRepository getViewModel() {
        return (ChatRepository) viewModelLazy.getValue();
    }

    public final void showSelectedImage(Uri uri) {
        // Stored before the preview is shown, so the Uri is kept even if the image load fails.
        pendingImageUri = uri;
        ((ExpertChatBinding) getBinding()).previewContainer.setVisibility(View.VISIBLE);

        // Glide ties the load to this activity's lifecycle; centerCrop fills the preview and crops
        // whatever overflows.
        Glide.with(this).load(uri).centerCrop().into(((ExpertChatBinding) getBinding()).previewImage);
    }
}
