/*
 * Empty marker type; the parsers hold it and cast it to the activity's download listener before
 * reporting.
 */
package app.main.download;

public interface DownloadCallback {
}
