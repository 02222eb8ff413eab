// Stand-in for PdfViewPager (not served): file-name helper.
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {

    /** The last path segment, e.g. "a.pdf" for "http://host/docs/a.pdf". */
    public static String extractFileNameFromURL(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
