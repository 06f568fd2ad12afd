package com.dorvera.kids.children.learning.education.indoor.free.game.model

/**
 * One item of a category: its name and its picture's drawable id.
 */
data class CategoryModel(var name: String, var imageResource: Int)
