/*
 * Holds one page of news articles parsed by Gson from "articles", "pagenum" and "pagesize". Each
 * News field accepts two JSON spellings through its alternate name, so the same class can read
 * either of two response shapes: for example "title" or "post_title", and "category" or
 * "categories" for the category list. Category entries hold only an int id and a name. Getters and
 * setters pass values through unchanged.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class NewsPojo {

    @SerializedName("articles")
    private List<News> newsList;
    @SerializedName("pagenum")
    private Integer pageNum;
    @SerializedName("pagesize")
    private Integer pageSize;

    public static final class News {
        /**
         * Gson binds whichever of "title" or "post_title" appears; if both are present in one
         * object, the one it reads last wins.
         */
        @SerializedName(value = "title", alternate = "post_title")
        private String title;
        @SerializedName(value = "image", alternate = "thumbnail")
        private String image;
        /**
         * A primitive int, so an article with neither "id" nor "post_id" gets 0.
         */
        @SerializedName(value = "id", alternate = "post_id")
        private int id;
        /**
         * The date is kept as the string sent; no format is assumed here.
         */
        @SerializedName(value = "date", alternate = "published_time")
        private String date;
        @SerializedName(value = "content", alternate = "post_content")
        private String content;
        /**
         * Either key must hold a JSON array of objects with "id" and "name" to fill this list.
         */
        @SerializedName(value = "category", alternate = "categories")
        private List<Category> category;

        public final List<Category> getCategory() {
            return category;
        }

        public final String getContent() {
            return content;
        }

        public final String getDate() {
            return date;
        }

        public final int getId() {
            return id;
        }

        public final String getImage() {
            return image;
        }

        public final String getTitle() {
            return title;
        }

        public final void setCategory(List<Category> category) {
            this.category = category;
        }

        public final void setContent(String content) {
            this.content = content;
        }

        public final void setDate(String date) {
            this.date = date;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setImage(String image) {
            this.image = image;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        /**
         * A category has only these two keys; a missing "id" reads as 0 and a missing "name" as
         * null.
         */
        public static final class Category {
            @SerializedName("id")
            private int id;
            @SerializedName("name")
            private String name;

            public final int getId() {
                return id;
            }

            public final String getName() {
                return name;
            }

            public final void setId(int id) {
                this.id = id;
            }

            public final void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Returns the stored list itself, or null when "articles" is absent.
     */
    public final List<News> getNewsList() {
        return newsList;
    }

    public final Integer getPageNum() {
        return pageNum;
    }

    public final Integer getPageSize() {
        return pageSize;
    }

    public final void setNewsList(List<News> newsList) {
        this.newsList = newsList;
    }

    public final void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
