/*
 * Node of an area tree that links to its parent and children, plus a selection flag. The generated
 * equals uses the constructor properties, while hashCode leaves out parent and isSelect.
 */
package com.telrilor.storedeliverydriver.models

/**
 * 类描述：地区对象 <br></br>
 */
data class Area(
    var name: String? = null,//地区名称
    var code: String? = null,//地区code
    var parent: Area? = null,//上一级
    var children: List<Area>? = null,//下一级
) {
    var isSelect: Boolean = false

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        // Hashing goes only down through the children and never back up to parent, so the
        // recursion ends at the leaves.
        result = 31 * result + (children?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Area{" +
                "name='" + name + '\'' + ", select=" + isSelect +
                ", code='" + code + '\'' +
                ", children=" + children +
                '}'
    }
}
