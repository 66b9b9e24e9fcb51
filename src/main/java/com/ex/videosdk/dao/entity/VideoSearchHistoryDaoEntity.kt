package com.ex.videosdk.dao.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
class VideoSearchHistoryDaoEntity {

    /**
     * Left at 0 on insert so Room assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    var searchId = 0
    
    /**
     * 搜索名字
     */
    var searchName:String = ""

    @Ignore
    constructor() {
        searchName=""
    }

    constructor(searchName: String) {
        this.searchName = searchName
    }
}
