/*
 * Classifies and rewrites the URIs the app's web content navigates to. parse resolves relative
 * links against SystemService's preferred URL and resets the app's own query parameters, and
 * createDownloadableUri strips those parameters again before a download. isDownloadable,
 * getFilename and renameForDownload decide whether a link is saved and under which name. The
 * remaining predicates test for login, logout, error, external and landscape pages, and
 * filterReloadLink falls back to HeaderModel's dashboard URI.
 */
package com.privivio.beast.modules.common;

import android.content.Context;
import android.net.Uri;

import com.privivio.beast.Application;
import com.privivio.beast.modules.system.SystemService;
import com.privivio.eagleboys.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.FilenameUtils;

public class UriService {

    public static final String BLANK_PAGE_URI = "about:blank";
    /**
     * Compared exactly and case-sensitively against the extension FilenameUtils takes from the
     * path, so "data.CSV" does not match here.
     */
    private static final Set<String> DOWNLOADABLE_FILE_EXTENSIONS = new HashSet<>(Arrays
            .asList("3gp", "7z", "ai", "avi", "bmp", "bz2", "csv", "doc", "docx", "eml", "eps", "fla", "flv", "gz", "ind",
                    "log", "mov", "mpeg", "mpg", "mpp", "mpxj", "odb", "odf", "odg", "odp", "ods", "odt", "pps", "ppsx",
                    "ppt", "pptx", "prj", "psd", "pub", "qzip", "rar", "rtf", "sit", "sitx", "swf", "sxc", "sxw", "tar",
                    "tif", "tiff", "txt", "vcf", "wav", "wav", "wma", "wmv", "xls", "xlsm", "xlsx", "xlx", "xz", "zip"));
    /**
     * Forced to download only on API levels up to Jelly Bean MR2, per isDownloadable.
     */
    private static final Set<String> OLD_ANDROID_UNPLAYABLE_MEDIA_EXTENSIONS = new HashSet<>(Arrays
            .asList("mp3", "mp4"));
    /**
     * Must stay in step with the names renameForDownload maps to report file names.
     */
    private static final Set<String> DOWNLOADABLE_FILENAMES = new HashSet<>(Arrays
            .asList("generateCSV.php", "generateExcel.php", "generatePDF.php", "export.php"));
    /**
     * Matched as substrings of the path through contains, not as whole segments.
     */
    private static final Set<String> HORIZONTAL_IN_PATH = new HashSet<>(Arrays
            .asList("processHtmlTraining", "viewHtmlTraining", "viewHtmlActiv",
                    "previewActiv", "learningModule", "previewScorm", "takeScorm"));
    private static final Set<String> FULLSCREEN_MODE_PATH = new HashSet<>(Arrays
            .asList("previewScorm"));
    /**
     * The names addAppQueries appends; removeAppQueries drops exactly these, so repeated parsing
     * never stacks duplicates.
     */
    private static final Set<String> APP_QUERIES = new HashSet<>(Arrays
            .asList("mobileDisplay", "mobileApp", "appVersion"));
    // Reload links containing any of these fall back to the dashboard.
    private static final Set<String> UNRECOVERABLE_FAILURE_IN_URI = new HashSet<>(Arrays
            .asList("/res/", "/content/", "/download/", "/api/", "blank.php", "about:blank"));
    private Context context;
    private SystemService systemService;
    private HeaderModel headerModel;

    public UriService(Context context, SystemService systemService, HeaderModel headerModel) {
        this.context = context;
        this.systemService = systemService;
        this.headerModel = headerModel;
    }

    private Uri.Builder addAppQueries(Uri.Builder uri) {
        // mobileDisplay is the inverse of desktop mode: in desktop mode it is "false".
        String isDesktop = systemService.isDesktopMode() ? Boolean.FALSE.toString() : Boolean.TRUE.toString();
        return uri.appendQueryParameter("mobileDisplay", isDesktop)
                .appendQueryParameter("mobileApp", Boolean.TRUE.toString())
                .appendQueryParameter("appVersion", Application.getAppVersion(context));
    }

    /**
     * Substring test against every option; null input is false.
     */
    private static boolean contains(String toCompare, Set<String> options) {
        if (toCompare != null) {
            for (String option : options) {
                if (toCompare.contains(option)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Rebuilds the query from a copy of its names minus the app parameters, keeping every value of
     * repeated parameters. Iterating over a HashSet means parameter order may change.
     */
    private Uri.Builder removeAppQueries(Uri.Builder uri) {
        Uri originalUri = uri.build();
        Set<String> params = new HashSet<>(originalUri.getQueryParameterNames());
        params.removeAll(APP_QUERIES);
        uri.clearQuery();
        for (String param : params) {
            for (String value : originalUri.getQueryParameters(param)) {
                uri.appendQueryParameter(param, value);
            }
        }
        return uri;
    }

    public Uri createDownloadableUri(Uri uri) {
        return removeAppQueries(uri.buildUpon()).build();
    }

    public String filterReloadLink(String uriString) {
        return uriString == null || contains(uriString, UNRECOVERABLE_FAILURE_IN_URI)
                ? headerModel.getDashboardUri()
                : uriString;
    }

    /**
     * For "/files/report.pdf" this returns "report.pdf"; with no path segments it returns an empty
     * string.
     */
    public String getFilename(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        return pathSegments.isEmpty() ?
                "" :
                pathSegments.get(pathSegments.size() - 1);
    }

    public boolean isBlocked(String uri) {
        return BLANK_PAGE_URI.equals(uri);
    }

    public Boolean isDownloadable(Uri uri) {
        String path = uri.getPath();
        String extension = FilenameUtils.getExtension(path);
        String filename = getFilename(uri);
        String stringValue = uri.toString();
        Boolean isDownloadableExtension = DOWNLOADABLE_FILE_EXTENSIONS.contains(extension);
        Boolean isDownloadablePath = path.contains("/download/");
        // Only the exact value "true" counts as a preview, which keeps a /download/ link on
        // screen.
        Boolean isPreview = uri.getQueryParameterNames().contains("preview")
                && uri.getQueryParameter("preview").equals("true");
        Boolean isUnplayableMedia = VersionUtility.jellyBeanOrLower()
                && OLD_ANDROID_UNPLAYABLE_MEDIA_EXTENSIONS.contains(extension);
        // Script, KPI or API output is downloaded only when its last segment starts with print or
        // is a listed name. "/stats/generateCSV.php" qualifies; "/stats/view.php" does not.
        Boolean isValueGeneratedFile = filename.endsWith(".php")
                || stringValue.contains("/kpi/")
                || stringValue.contains("/api/");
        Boolean isDownloadableValueGeneratedFile = filename.startsWith("print")
                || DOWNLOADABLE_FILENAMES.contains(filename);
        return isDownloadableExtension
                || (isDownloadablePath && !isPreview)
                || isUnplayableMedia
                || (isValueGeneratedFile && isDownloadableValueGeneratedFile);
    }

    public Boolean isErrorPage(Uri uri) {
        return uri.toString().startsWith("data:text/html");
    }

    public Boolean isExternal(Uri uri) {
        // Relative URIs are never external; absolute ones are external when their authority
        // differs from the preferred URL's.
        return uri.isAbsolute() && !systemService.getPreferredUrl().getAuthority().equals(uri.getAuthority());
    }

    public Boolean isForgotPasswordPage(Uri uri) {
        String path = uri.getPath();
        return path != null && path.startsWith(context.getString(R.string.login_forgotPassword_uri));
    }

    public boolean isFullscreen(Uri uri) {
        // Every non-landscape page is fullscreen, while landscape pages are fullscreen only under
        // previewScorm: "/takeScorm" is horizontal but not fullscreen.
        return !isHorizontal(uri) || contains(uri.getPath(), FULLSCREEN_MODE_PATH);
    }

    public boolean isHorizontal(Uri uri) {
        return contains(uri.getPath(), HORIZONTAL_IN_PATH);
    }

    public Boolean isLoginPage(Uri uri) {
        String path = uri.getPath();
        return path != null && (path.startsWith(context.getString(R.string.login_uri))
                || path.startsWith(context.getString(R.string.login_next_uri)));
    }

    public boolean isPlatformLogout(Uri uri) {
        // The hierarchical check comes first because Android's getQueryParameter throws on opaque
        // URIs such as mailto:.
        return uri.isHierarchical()
                && (Boolean.TRUE.toString().equals(uri.getQueryParameter("logout"))
                || context.getString(R.string.constant_msg_incorect_username_or_password).equals(uri.getQueryParameter("msg")));
    }

    public Uri parse(String uriString) {
        Uri uri = Uri.parse(uriString);
        // External URIs are returned untouched; internal ones keep their own scheme if absolute.
        if (!isExternal(uri)) {
            // Relative URIs get the preferred scheme and authority.
            Uri.Builder appUri = uri.buildUpon();
            if (!uri.isAbsolute()) {
                appUri = appUri.scheme(systemService.getPreferredUrl().getProtocol())
                        .encodedAuthority(systemService.getPreferredUrl().getAuthority());
            }
            // Removing before adding leaves exactly one copy of each app parameter, with
            // appVersion and mobileDisplay reflecting current state.
            uri = addAppQueries(removeAppQueries(appUri)).build();
        }
        return uri;
    }

    public String renameForDownload(String filename) {
        // Checked before the switch, so "printSummary.php" becomes "report.pdf"; names outside the
        // cases are returned unchanged.
        if (filename.startsWith("print")) {
            filename = "report.pdf";
        } else {
            switch (filename) {
                case "generateCSV.php":
                    filename = "stats.csv";
                    break;
                case "generateExcel.php":
                case "export.php":
                    filename = "stats.xls";
                    break;
                case "generatePDF.php":
                    filename = "stats.pdf";
                    break;
            }
        }
        return filename;
    }
}
