/*
 * Models a three-level region tree as nested static classes. datas holds DatasBean objects, each
 * DatasBean holds ChildrenBeanX objects under children, and each of those holds ChildrenBean
 * objects under children. All three levels carry the same eight string fields. At the first two
 * levels, Gson's @SerializedName maps the shared JSON keys onto prefixed field names; the third
 * level uses the keys as field names directly. Only getters exist, so the tree is read-only once
 * parsed.
 */
package cn.com.garrivo.success.module.User.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Provinces, their cities and their districts for the region picker.
 */
public class MyAddressSelectorReq {
    /**
     * The top-level list; Gson leaves it null if the JSON has no datas key.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        /**
         * Gson binds the JSON key id to db_id. Renaming the Java field is harmless, but changing
         * the annotation value changes which key is read; the same holds for every annotated field
         * below.
         */
        @SerializedName("id")
        private String db_id;
        @SerializedName("parentId")
        private String db_parentId;
        @SerializedName("areaName")
        private String db_areaName;
        @SerializedName("areaAbbName")
        private String db_areaAbbName;
        @SerializedName("areaEnName")
        private String db_areaEnName;
        @SerializedName("areaCode")
        private String db_areaCode;
        @SerializedName("areaType")
        private String db_areaType;
        @SerializedName("areaZip")
        private String db_areaZip;
        /**
         * The same key, children, is used at every level. The declared element type decides which
         * nested class Gson builds, here ChildrenBeanX.
         */
        @SerializedName("children")
        private List<ChildrenBeanX> db_children;

        public String getDb_id() {
            return db_id;
        }

        public String getDb_parentId() {
            return db_parentId;
        }

        public String getDb_areaName() {
            return db_areaName;
        }

        public String getDb_areaAbbName() {
            return db_areaAbbName;
        }

        public String getDb_areaEnName() {
            return db_areaEnName;
        }

        public String getDb_areaCode() {
            return db_areaCode;
        }

        public String getDb_areaType() {
            return db_areaType;
        }

        public String getDb_areaZip() {
            return db_areaZip;
        }

        public List<ChildrenBeanX> getDb_children() {
            return db_children;
        }

        /**
         * The second level has the same eight keys as DatasBean, but under cb_ field names; its
         * children list holds ChildrenBean.
         */
        public static class ChildrenBeanX {
            @SerializedName("id")
            private String cb_id;
            @SerializedName("parentId")
            private String cb_parentId;
            @SerializedName("areaName")
            private String cb_areaName;
            @SerializedName("areaAbbName")
            private String cb_areaAbbName;
            @SerializedName("areaEnName")
            private String cb_areaEnName;
            @SerializedName("areaCode")
            private String cb_areaCode;
            @SerializedName("areaType")
            private String cb_areaType;
            @SerializedName("areaZip")
            private String cb_areaZip;
            /**
             * Gson builds ChildrenBean here, which has no children field, so any deeper children
             * key in the JSON is skipped.
             */
            @SerializedName("children")
            private List<ChildrenBean> cb_children;

            public String getCb_id() {
                return cb_id;
            }

            public String getCb_parentId() {
                return cb_parentId;
            }

            public String getCb_areaName() {
                return cb_areaName;
            }

            public String getCb_areaAbbName() {
                return cb_areaAbbName;
            }

            public String getCb_areaEnName() {
                return cb_areaEnName;
            }

            public String getCb_areaCode() {
                return cb_areaCode;
            }

            public String getCb_areaType() {
                return cb_areaType;
            }

            public String getCb_areaZip() {
                return cb_areaZip;
            }

            public List<ChildrenBean> getCb_children() {
                return cb_children;
            }

            public static class ChildrenBean {
                /**
                 * Ids and parent ids are strings at every level, so comparing them needs equals
                 * rather than ==.
                 */
                private String id;
                private String parentId;
                private String areaName;
                private String areaAbbName;
                private String areaEnName;
                private String areaCode;
                private String areaType;
                private String areaZip;

                public String getId() {
                    return id;
                }

                public String getParentId() {
                    return parentId;
                }

                public String getAreaName() {
                    return areaName;
                }

                public String getAreaAbbName() {
                    return areaAbbName;
                }

                public String getAreaEnName() {
                    return areaEnName;
                }

                public String getAreaCode() {
                    return areaCode;
                }

                public String getAreaType() {
                    return areaType;
                }

                public String getAreaZip() {
                    return areaZip;
                }
            }
        }
    }
}
