/*
 * Forwards MediaPlayer completion events to a static handler on one of three screens. The target
 * and kind are fixed at construction, and each event is routed by kind.
 */
package app.media;

import android.media.MediaPlayer;

import com.garvidor.barexamlibrary.ui.view.activity.FullScreenActivity;
import com.garvidor.barexamlibrary.ui.view.fragment.ExamFragment;

import ir.welnevo.dictionarymodule.ui.view.fragment.DashBoardFragment;

/**
 * Completion listener that forwards the event to the handler selected by {@code kind}.
 */
public final class MediaCompletionDispatcher implements MediaPlayer.OnCompletionListener {

    public final int kind;

    public final Object target;

    public MediaCompletionDispatcher(
            Object target,
            int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Kind 0 needs a FullScreenActivity target and kind 1 an ExamFragment. Any other value
        // goes to DashBoardFragment, and a target of the wrong type throws ClassCastException.
        switch (kind) {
            case 0 -> FullScreenActivity.onMediaCompletion((FullScreenActivity) target, mp);
            case 1 -> ExamFragment.onMediaCompletion((ExamFragment) target, mp);
            default -> DashBoardFragment.onVoiceCompletion((DashBoardFragment) target, mp);
        }
    }
}
