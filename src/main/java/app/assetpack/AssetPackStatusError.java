/*
 * Extends PackStatus with the pack's name, status value and bytes downloaded so far, alongside the
 * error code and message.
 */
package app.assetpack;

public final class AssetPackStatusError extends PackStatus {
    public final int status;
    public final long bytesDownloaded;
    public final String packName;

    public AssetPackStatusError(int errorCode, String message, int status, long bytesDownloaded, String packName) {
        super(errorCode, message);
        this.status = status;
        this.bytesDownloaded = bytesDownloaded;
        this.packName = packName;
    }
}
