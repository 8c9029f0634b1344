package com.cyvonia.aplifinal;

/**
 * Holds the key PlayerView passes to YouTubePlayerView.initialize.
 */
public class DeveloperKey {

    // TODO: Insert your own Android key for the Google YouTube Data API.
    public static final String DEVELOPER_KEY = "YOUR_DEVELOPER_KEY";
}
