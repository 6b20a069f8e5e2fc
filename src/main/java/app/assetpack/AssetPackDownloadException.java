/*
 * Defines an exception whose message combines the numeric asset pack error code with its known
 * names, and which rejects a zero code.
 */
package app.assetpack;

import java.util.Map;

import model.AssetPackErrors;

import tasks.PackException;

public class AssetPackDownloadException extends PackException {

    /**
     * The message is built in the super call, which must come first, so describe runs even for
     * code 0 before the check throws.
     */
    public AssetPackDownloadException(int errorCode) {
        super(String.format("Asset Pack Download Error(%d): %s", errorCode, describe(errorCode)));
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    private static String describe(int errorCode) {
        Map<Integer, String> javaNameMap = AssetPackErrors.NAMES;
        Map<Integer, String> errorCodeMap = AssetPackErrors.CODE_NAMES;
        // An unknown code yields an empty description; for example, code 7 with no entry gives
        // "Asset Pack Download Error(7): ".
        if (!javaNameMap.containsKey(errorCode)) {
            return "";
        }
        String javaName = javaNameMap.get(errorCode);
        String errorCodeName = errorCodeMap.get(errorCode);
        // The capacity is the fixed text length plus both names; String.valueOf turns a missing
        // code name into "null".
        return new StringBuilder(113 + String.valueOf(javaName).length() + String.valueOf(errorCodeName).length()).append(
                javaName)
                .append(" (https://developer.android.com/reference/com/google/android/play/core/assetpacks/model/AssetPackErrorCode.html#")
                .append(errorCodeName).append(")").toString();
    }

}
