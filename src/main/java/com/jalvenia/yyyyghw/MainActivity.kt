/*
 * Hosts a bottom bar of four tab buttons that switch between four fragments sharing one container.
 * onCreate builds the fragment list, reusing fragments found by tag after the activity is
 * recreated. init then adds any fragment not yet attached, and setFragment(0) selects the first
 * tab. Each tab switch calls set to recolor the buttons and pick the status bar style, then hides
 * every fragment but the chosen one in a single transaction. The back key is caught so that only
 * two presses within two seconds send the task to the background.
 */
package com.jalvenia.yyyyghw

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.jalvenia.yyyyghw.base.BaseActivity
import com.jalvenia.yyyyghw.databinding.ActivityMainBinding
import com.jalvenia.yyyyghw.main.MainFragment
import com.jalvenia.yyyyghw.main.MineFragment
import com.jalvenia.yyyyghw.main.RegisteDocFragment
import com.jalvenia.yyyyghw.main.mine.MyRegisterFragment

class MainActivity : BaseActivity() {
    private var binding: ActivityMainBinding? = null
    private val fragments = ArrayList<Fragment>()
    /**
     * Time of the last back press that showed the toast; starting at 0 means the first press
     * always shows it.
     */
    private var firstTime = 0L

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10000 ms after one at 9000 ms is 1000 ms apart, not over 2000,
            // so the task moves back instead of toasting again.
            if (System.currentTimeMillis() - firstTime > 2000) {
                showToast("再按一次退出${resources.getString(R.string.app_name)}")
                firstTime = System.currentTimeMillis()
            } else {
                // The activity is not finished, only moved behind other tasks, so the fragments
                // and their state stay as they are.
                moveTaskToBack(true)
            }
            // Returning true consumes the back key, so super never handles it and the activity is
            // not closed by it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The list order must match the tab buttons: index 0..3 maps to btn1..btn4 and to the
        // highlighting in set(). A recreated activity takes back the fragments it restored.
        fragments.add(supportFragmentManager.findFragmentByTag("0") ?: MainFragment.newInstance())
        fragments.add(supportFragmentManager.findFragmentByTag("1") ?: RegisteDocFragment.newInstance(""))
        fragments.add(supportFragmentManager.findFragmentByTag("2") ?: MyRegisterFragment())
        fragments.add(supportFragmentManager.findFragmentByTag("3") ?: MineFragment())
        // Passing false here matches tab 0, which set() also passes as false when setFragment(0)
        // runs below.
        statusbar(false)
        binding?.btn1?.setOnClickListener { setFragment(0) }
        binding?.btn2?.setOnClickListener { setFragment(1) }
        binding?.btn3?.setOnClickListener { setFragment(2) }
        binding?.btn4?.setOnClickListener { setFragment(3) }
        // init must run after the list is filled, so that every fragment is added before
        // setFragment hides and shows them.
        init()
        setFragment(0)
    }

    private fun set(i: Int) {
        // Tab 0 passes false and every other tab passes true.
        statusbar(i != 0)
        if (i == 0) {
            binding?.btn1Iv?.setImageResource(R.mipmap.home)
            binding?.btn1Tv?.setTextColor(resources.getColor(R.color.main_color))
        } else {
            binding?.btn1Iv?.setImageResource(R.mipmap.home_gray)
            binding?.btn1Tv?.setTextColor(resources.getColor(R.color.text_color_333))
        }
        if (i == 1) {
            binding?.btn2Iv?.setImageResource(R.mipmap.regist)
            binding?.btn2Tv?.setTextColor(resources.getColor(R.color.main_color))
        } else {
            binding?.btn2Iv?.setImageResource(R.mipmap.regist_gray)
            binding?.btn2Tv?.setTextColor(resources.getColor(R.color.text_color_333))
        }
        if (i == 2) {
            binding?.btn3Iv?.setImageResource(R.mipmap.baike)
            binding?.btn3Tv?.setTextColor(resources.getColor(R.color.main_color))
        } else {
            binding?.btn3Iv?.setImageResource(R.mipmap.baike_gray)
            binding?.btn3Tv?.setTextColor(resources.getColor(R.color.text_color_333))
        }
        if (i == 3) {
            binding?.btn4Iv?.setImageResource(R.mipmap.mine)
            binding?.btn4Tv?.setTextColor(resources.getColor(R.color.main_color))
        } else {
            binding?.btn4Iv?.setImageResource(R.mipmap.mine_gray)
            binding?.btn4Tv?.setTextColor(resources.getColor(R.color.text_color_333))
        }
    }

    /**
     * All four fragments are added once to the same container, tagged by index, and stay
     * attached. Switching tabs only hides and shows them, so their state survives.
     */
    private fun init() {
            //开启一个事务
        val beginTransaction = supportFragmentManager.beginTransaction()
        //添加到事务中
        for (i in fragments.indices) {
            // The isAdded check skips fragments restored with the activity, which are already
            // attached under their tag.
            if (!fragments[i].isAdded) beginTransaction.add(R.id.content, fragments[i], "$i")
        }
        //提交事务
        beginTransaction.commit()
    }

    /**
     * Updates the tab highlighting first, then commits one transaction in which the fragment at
     * index ends visible and all others hidden.
     */
    private fun setFragment(index: Int) {
        set(index)
        val beginTransaction = supportFragmentManager.beginTransaction()
        for (i in fragments.indices) {
            if (i == index) {
                // The selected fragment is hidden and then shown in the same transaction, so it
                // ends up visible.
                beginTransaction.hide(fragments[i])
                beginTransaction.show(fragments[i])
            } else {
                beginTransaction.hide(fragments[i])
            }
        }
        beginTransaction.commit()
    }
}
