/*
 * Holds a single constant: a JSON array text with four position objects. Each has id, title, type,
 * salary, address, a tags array and a nested company object with name and image.
 */
package vip.zhikujiaoyu.edu.entity;

public final class DATAKt {
    /**
     * All four entries share one id value, and some tags repeat within an entry, so code reading
     * this text cannot treat id or tag values as unique keys.
     */
    @SuppressWarnings("SpellCheckingInspection")
    public static final String POSITION_LIST =
            "[{\"id\":11371,\"title\":\"语文老师语文老师语文老师语文老师语文老师语文老师语文老师语文老师语文老师语文老师语文老师语文老师语文老师\",\"type\":\"全职\",\"salary\":\"3K-4K\",\"address\":\"兰山区\",\"tags\":[\"五险一金\",\"五险一金\",\"五险一金\",\"五险一金\",\"五险一金\",\"五险一金\",\"五险一金\",\"五险一金\",\"五险一金\",\"五险一金\"],\"company\":{\"name\":\"第十四中学\",\"image\":\"http://assets.example/upload/images/20200919/177a8a80dac7ce3ad5172d07176c93e8.png\"}},{\"id\":11371,\"title\":\"英语老师\",\"type\":\"兼职\",\"salary\":\"10000-20000\",\"address\":\"罗庄区\",\"tags\":[\"周末双休\",\"周末双休\",\"周末双休\",\"周末双休\"],\"company\":{\"name\":\"第十五中学\",\"image\":\"http://assets.example/upload/images/20200919/177a8a80dac7ce3ad5172d07176c93e8.png\"}},{\"id\":11371,\"title\":\"语文老师\",\"type\":\"全职\",\"salary\":\"3K-4K\",\"address\":\"兰山区\",\"tags\":[\"年终奖\",\"年终奖\"],\"company\":{\"name\":\"第十四中学\",\"image\":\"http://assets.example/upload/images/20200919/177a8a80dac7ce3ad5172d07176c93e8.png\"}},{\"id\":11371,\"title\":\"语文老师\",\"type\":\"全职\",\"salary\":\"3K-4K\",\"address\":\"兰山区\",\"tags\":[\"年终奖\",\"年终奖\"],\"company\":{\"name\":\"第十四中学\",\"image\":\"http://assets.example/upload/images/20200919/177a8a80dac7ce3ad5172d07176c93e8.png\"}}]";
}
