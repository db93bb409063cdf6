package com.drametro.yewu.Bean;

import java.util.List;

/**
 * Answer of business/region/queryRegionList: the regions directly under one parent region.
 */
public class CityBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One region: its id (the parentId of the level below) and its name.
     */
    public static class ListBean {

        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
