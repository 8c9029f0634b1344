/*
 * Base class for player activities. A subclass supplies the player provider and receives the
 * initialization result as the listener. A failure is routed to the error dialog or to a Toast,
 * and any result that comes back for the dialog's request starts the same initialization again
 * with the same key.
 */
package com.cyvonia.aplifinal;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Recovers from a failed player initialization: a user-recoverable error shows its dialog, and
 * coming back from it initializes the player again.
 */
public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener {

    private static final int RECOVERY_DIALOG_REQUEST = 1;

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            Toast.makeText(this, errorReason.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code for this request retries, a cancel included, so the provider reports
        // success or failure again.
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            getYouTubePlayerProvider().initialize(DeveloperKey.DEVELOPER_KEY, this);
        }
    }

    /**
     * The retry in onActivityResult initializes whatever provider this returns.
     */
    protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}
