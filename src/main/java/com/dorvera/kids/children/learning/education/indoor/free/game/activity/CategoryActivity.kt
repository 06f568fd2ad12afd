/*
 * Shows a grid of twelve learning categories, each with a label and a picture. When one is tapped,
 * the screen hands that category's word-and-picture list to the game screen. On creation it builds
 * the labels, the images and one list per category from comma-separated string resources, then
 * binds them to the RecyclerView. A tap sets the companion fields menuTitle and passDataList
 * before GamePlayActivity opens, so that state must be in place before the launch. The lifecycle
 * callbacks start, pause and stop the App's background music.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game.activity

import android.os.Bundle
import com.dorvera.kids.children.learning.education.indoor.free.game.R
import com.dorvera.kids.children.learning.education.indoor.free.game.adapter.CategoryListAdapter
import com.dorvera.kids.children.learning.education.indoor.free.game.databinding.ActivityCategoryBinding
import com.dorvera.kids.children.learning.education.indoor.free.game.model.CategoryModel
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.App
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.BaseActivity
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.openActivity

class CategoryActivity : BaseActivity() {

    /**
     * Companion fields belong to the class, not the instance, so their values outlive this
     * activity and any code in the program can read them.
     */
    companion object {
        var menuType = "0"
        var menuTitle = "0"
        /**
         * Starts empty and is only reassigned on a tap, so it holds the last chosen category until
         * another one is chosen.
         */
        var passDataList: ArrayList<CategoryModel> = ArrayList()
    }

    private var currentContext = this@CategoryActivity
    private lateinit var mBinding: ActivityCategoryBinding
    private var categoryList: ArrayList<String> = ArrayList()
    private var categoryListImage: ArrayList<Int> = ArrayList()
    private lateinit var adapterCategoryList: CategoryListAdapter
    private var fruitData: ArrayList<CategoryModel> = ArrayList()
    private var vegetablesData: ArrayList<CategoryModel> = ArrayList()
    private var animalData: ArrayList<CategoryModel> = ArrayList()
    private var birdsData: ArrayList<CategoryModel> = ArrayList()
    private var bodyPartsData: ArrayList<CategoryModel> = ArrayList()
    private var clothesData: ArrayList<CategoryModel> = ArrayList()
    private var professionData: ArrayList<CategoryModel> = ArrayList()
    private var sportsData: ArrayList<CategoryModel> = ArrayList()
    private var buildingData: ArrayList<CategoryModel> = ArrayList()
    private var timeData: ArrayList<CategoryModel> = ArrayList()
    private var keyCapsData: ArrayList<CategoryModel> = ArrayList()
    private var transportsData: ArrayList<CategoryModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCategoryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        (application as App).playMusic(currentContext)
        initView()
    }

    private fun initView() {
        // Reads the extra stored under the key "0". If that extra is missing, the nullable
        // String's toString() stores the text "null" rather than a null.
        menuType = intent.getStringExtra("0").toString()
        setArrayData()
    }

    private fun setArrayData() {
        // Labels and images are matched by position: label index 0 is drawn with f8, index 6 with
        // d3, and so on, so both lists must keep the same order and length.
        categoryList = arrayListOf(
            getString(R.string.string13),    //0
            getString(R.string.string14),    //1
            getString(R.string.string15),    //2
            getString(R.string.string16),    //3
            getString(R.string.string17),    //4
            getString(R.string.string18),    //5
            getString(R.string.string19),    //6
            getString(R.string.string20),    //7
            getString(R.string.string21),    //8
            getString(R.string.string22),    //9
            getString(R.string.string23),    //10
            getString(R.string.string24)     //11
        )
        categoryListImage = arrayListOf(
                R.drawable.f8,
                R.drawable.v2,
                R.drawable.a14,
                R.drawable.b1,
                R.drawable.p1,
                R.drawable.c10,
                R.drawable.d3,
                R.drawable.s6,
                R.drawable.r9,
                R.drawable.l2,
                R.drawable.t7,
                R.drawable.k13
        )
        //Fruit data
        fruitData.clear()
        // Each comma-separated name at position i is paired with the drawable named by the prefix
        // plus i + 1. For example, the third fruit name (i = 2) is looked up as "f3".
        // getIdentifier returns 0 when no drawable has that name.
        val fruit = getString(R.string.string1).split(",")
        // 0..(size - 1) covers every index of the split result, the same as the indices range.
        for (i in 0..(fruit.size - 1)) {
            fruitData.add(
                CategoryModel(
                    fruit[i],
                    resources.getIdentifier("f" + (i + 1), "drawable", packageName)
                )
            )
        }
        //Vegetables data
        vegetablesData.clear()
        val vegetables = getString(R.string.string2).split(",")
        for (i in 0..(vegetables.size - 1)) {
            vegetablesData.add(
                CategoryModel(
                    vegetables[i],
                    resources.getIdentifier("v" + (i + 1), "drawable", packageName)
                )
            )
        }
        //Animal data
        animalData.clear()
        val animal = getString(R.string.string3).split(",")
        for (i in 0..(animal.size - 1)) {
            animalData.add(
                CategoryModel(
                    animal[i],
                    resources.getIdentifier("a" + (i + 1), "drawable", packageName)
                )
            )
        }
        //Birds data
        birdsData.clear()
        val birds = getString(R.string.string4).split(",")
        for (i in 0..(birds.size - 1)) {
            birdsData.add(
                CategoryModel(
                    birds[i],
                    resources.getIdentifier("b" + (i + 1), "drawable", packageName)
                )
            )
        }
        //Body Parts Data
        bodyPartsData.clear()
        val bodyParts = getString(R.string.string5).split(",")
        for (i in 0..(bodyParts.size - 1)) {
            bodyPartsData.add(
                CategoryModel(
                    bodyParts[i],
                    resources.getIdentifier("p" + (i + 1), "drawable", packageName)
                )
            )
        }
        //clothesData
        clothesData.clear()
        val clothes = getString(R.string.string6).split(",")
        for (i in 0..(clothes.size - 1)) {
            clothesData.add(
                CategoryModel(
                    clothes[i],
                    resources.getIdentifier("c" + (i + 1), "drawable", packageName)
                )
            )
        }
        //professionData
        professionData.clear()
        // The profession list reads string9 and pairs it with "d" drawables, which matches the d3
        // image shown for the string19 label.
        val profession = getString(R.string.string9).split(",")
        for (i in 0..(profession.size - 1)) {
            professionData.add(
                CategoryModel(
                    profession[i],
                    resources.getIdentifier("d" + (i + 1), "drawable", packageName)
                )
            )
        }
        //sportsData
        sportsData.clear()
        val sports = getString(R.string.string10).split(",")
        for (i in 0..(sports.size - 1)) {
            sportsData.add(
                CategoryModel(
                    sports[i],
                    resources.getIdentifier("s" + (i + 1), "drawable", packageName)
                )
            )
        }
        //transportData
        transportsData.clear()
        // Transports are built before buildings here, but only the label-to-list mapping in the
        // click handler decides which list a tap uses.
        val transports = getString(R.string.string12).split(",")
        for (i in 0..(transports.size - 1)) {
            transportsData.add(
                CategoryModel(
                    transports[i],
                    resources.getIdentifier("r" + (i + 1), "drawable", packageName)
                )
            )
        }
        //buildingData
        buildingData.clear()
        val buildings = getString(R.string.string7).split(",")
        for (i in 0..(buildings.size - 1)) {
            buildingData.add(
                CategoryModel(
                    buildings[i],
                    resources.getIdentifier("l" + (i + 1), "drawable", packageName)
                )
            )
        }
        //time data
        timeData.clear()
        val times = getString(R.string.string11).split(",")
        for (i in 0..(times.size - 1)) {
            timeData.add(
                CategoryModel(
                    times[i],
                    resources.getIdentifier("t" + (i + 1), "drawable", packageName)
                )
            )
        }
        //key-caps data
        keyCapsData.clear()
        val keyCaps = getString(R.string.string8).split(",")
        for (i in 0..(keyCaps.size - 1)) {
            keyCapsData.add(
                CategoryModel(
                    keyCaps[i],
                    resources.getIdentifier("k" + (i + 1), "drawable", packageName)
                )
            )
        }
        // The adapter is created only after every category list is filled, because the click
        // handler hands these lists on by reference.
        setupRecycleView()
    }

    private fun setupRecycleView() {
        adapterCategoryList = CategoryListAdapter(this@CategoryActivity, categoryList, categoryListImage, object : CategoryListAdapter.OnItemClickInterface {
            // The adapter passes the tapped label text, not its position, so the category is
            // chosen by comparing that text with each label resource.
            override fun onItemClickListener(model: String) {
                playButtonClickSound(currentContext)
                // The title is set before the matching list, and both are set before the next
                // activity opens.
                menuTitle = model
                // Each branch checks against the same resource as the matching entry in
                // categoryList. If the text matches none of them, passDataList keeps whatever it
                // held before.
                if (model == getString(R.string.string13)) {
                    // Assigns the same list object, not a copy, so the shared field and this
                    // activity's field point to one list.
                    passDataList = fruitData
                } else if (model == getString(R.string.string14)) {
                    passDataList = vegetablesData
                } else if (model == getString(R.string.string15)) {
                    passDataList = animalData
                } else if (model == getString(R.string.string16)) {
                    passDataList = birdsData
                } else if (model == getString(R.string.string17)) {
                    passDataList = bodyPartsData
                } else if (model == getString(R.string.string18)) {
                    passDataList = clothesData
                } else if (model == getString(R.string.string19)) {
                    passDataList = professionData
                } else if (model == getString(R.string.string20)) {
                    passDataList = sportsData
                } else if (model == getString(R.string.string21)) {
                    passDataList = transportsData
                } else if (model == getString(R.string.string22)) {
                    passDataList = buildingData
                }else if (model == getString(R.string.string23)) {
                    passDataList = timeData
                } else if (model == getString(R.string.string24)) {
                    passDataList = keyCapsData
                }
                // Opens the game screen only after both companion fields are set for the chosen
                // category.
                openActivity(GamePlayActivity::class.java)
            }
        })
        // The item count never changes after setup, since the category list is built once in
        // setArrayData.
        mBinding.rvPatientList.setHasFixedSize(true)
        mBinding.rvPatientList.adapter = adapterCategoryList
    }

    override fun onResume() {
        super.onResume()
        // Any exception thrown while restarting the music is caught and ignored here, so the
        // activity still resumes.
        try {
            (application as App).playMusic(currentContext)
        } catch (ignored: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        (application as App).pauseMusic()
    }

    override fun onDestroy() {
        // Stops the music only when this activity is destroyed, not when it merely goes to the
        // background.
        super.onDestroy()
        (application as App).stopMusic()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
