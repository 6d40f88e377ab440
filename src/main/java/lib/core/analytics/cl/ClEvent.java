/*
 * An in-memory container with no logic. The code, extend and collection list are created once and
 * handed out live, so callers fill an event in place through its getters and setters. Nested Code,
 * Extend, ClCategory and ClCollection are plain holders whose unset fields stay null; convertPLink
 * defaults to false.
 */
package lib.core.analytics.cl;

import java.util.ArrayList;
import java.util.List;

/**
 * One custom-log (CL) event: its code (page, slot, action, e.g. "003", "13", "C" for a click),
 * the extend part (keyword, custom texts, categories) and the collections (the items the event is
 * about). CustomLogSenderImpl turns it into the JSON the custom-log API takes.
 */
public class ClEvent {
    /**
     * Final and built with the event, so getCode and getExtend never return null.
     */
    private final Code code = new Code();
    private final Extend extend = new Extend();
    private final ArrayList<ClCollection> collections = new ArrayList<>();

    public Code getCode() {
        return code;
    }

    /**
     * Code has only getters, so this is its only setter; all three parts are replaced together.
     */
    public void setCode(String page, String slot, String action) {
        code.page = page;
        code.slot = slot;
        code.action = action;
    }

    public Extend getExtend() {
        return extend;
    }

    /**
     * Returns the live list, so adding through it is the same as addCollection.
     */
    public ArrayList<ClCollection> getCollections() {
        return collections;
    }

    public void addCollection(ClCollection collection) {
        collections.add(collection);
    }

    public static class Code {
        private String page;
        private String slot;
        private String action;

        public String getPage() {
            return page;
        }

        public String getSlot() {
            return slot;
        }

        public String getAction() {
            return action;
        }
    }

    public static class Extend {
        /**
         * Null until set. custom and categories store the caller's list itself, so later changes
         * to that list appear in the event.
         */
        private String keyword;
        private List<String> custom;
        private List<ClCategory> categories;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public List<String> getCustom() {
            return custom;
        }

        public void setCustom(List<String> custom) {
            this.custom = custom;
        }

        public List<ClCategory> getCategories() {
            return categories;
        }

        public void setCategories(List<ClCategory> categories) {
            this.categories = categories;
        }

        /** A category the event happened in (e.g. a ranking tab): its id, name and 1-based index. */
        public static class ClCategory {
            private String id;
            private String name;
            /**
             * An Integer, so an index that was never set stays null rather than 0.
             */
            private Integer index;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getIndex() {
                return index;
            }

            public void setIndex(Integer index) {
                this.index = index;
            }
        }
    }

    /**
     * One item of the event: its 1-based index, its link (type and value) and the product it
     * stands for (pType, pId). With convertPLink set, the sender works pType and pId out of the
     * link.
     */
    public static class ClCollection {
        /**
         * Like the category index, an Integer that stays null unless set.
         */
        private Integer index;
        private String type;
        private String value;
        private String pType;
        private String pId;
        private List<String> custom;
        /**
         * False unless set.
         */
        private boolean convertPLink;

        public Integer getIndex() {
            return index;
        }

        public void setIndex(Integer index) {
            this.index = index;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getPType() {
            return pType;
        }

        public void setPType(String pType) {
            this.pType = pType;
        }

        public String getPId() {
            return pId;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public List<String> getCustom() {
            return custom;
        }

        public void setCustom(List<String> custom) {
            this.custom = custom;
        }

        public boolean getConvertPLink() {
            return convertPLink;
        }

        public void setConvertPLink(boolean convertPLink) {
            this.convertPLink = convertPLink;
        }
    }
}
