package app.media;

import android.media.MediaPlayer;

import com.garvidor.barexamlibrary.ui.view.activity.FullScreenActivity;
import com.garvidor.barexamlibrary.ui.view.fragment.ExamFragment;

import ir.welnevo.dictionarymodule.ui.view.fragment.DashBoardFragment;

/**
 * Completion listener that forwards to a static handler chosen by {@code kind},
 * passing {@code target} and the finished player.
 * <p>
 * Targets (by {@code kind}):
 * <ul>
 *   <li>0 — {@code FullScreenActivity.onMediaCompletion}: {@code target} is the {@code FullScreenActivity}</li>
 *   <li>1 — {@code ExamFragment.onMediaCompletion}: {@code target} is the {@code ExamFragment}</li>
 *   <li>any other — {@code DashBoardFragment.onVoiceCompletion}: {@code target} is the {@code DashBoardFragment}</li>
 * </ul>
 */
public final class MediaCompletionDispatcher implements MediaPlayer.OnCompletionListener {

    public final int kind;
    public final Object target;

    public MediaCompletionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        switch (kind) {
            case 0:
                FullScreenActivity.onMediaCompletion((FullScreenActivity) target, mediaPlayer);
                return;
            case 1:
                ExamFragment.onMediaCompletion((ExamFragment) target, mediaPlayer);
                return;
            default:
                DashBoardFragment.onVoiceCompletion((DashBoardFragment) target, mediaPlayer);
        }
    }
}
