// Stand-in for Umeng share's SnsPlatform (com.umeng.socialize.shareboard), not served: one share board item.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    public String mShowWord;

    public SnsPlatform(String showWord) {
        this.mShowWord = showWord;
    }
}
