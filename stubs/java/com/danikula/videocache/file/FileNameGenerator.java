// Stand-in for AndroidVideoCache (not served): names the cache file for a URL.
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
