/*
 * Builds and publishes a repeat setting from a dialog with a repeat toggle, two seek bars and
 * next/current radio buttons. onViewCreated wires the controls and restores them from the repeat
 * event stored in UserSettingsStore. Each seek bar move rewrites its label and then calls
 * setRepeatDetailText, which parses the labels back. OK calls applyRepeat, which saves the last
 * count and cycle and posts a RepeatEvent on the default EventBus. With the toggle off, the event
 * posted carries only isRepeatOn false.
 */
package com.zenvono.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;

import com.zenvono.R;
import com.zenvono.databinding.DialogRepeatModeBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.DateFormatter;
import org.greenrobot.eventbus.EventBus;
import unnamed.PSRepository;
import unnamed.RepeatEvent;
import unnamed.UserSettingsStore;

/**
 * index is a var because applyRepeat overwrites it whenever a stored repeat event exists.
 * categoryCode and type go unchanged into each posted event, and type defaults to -1.
 */
class RepeatDialog(var index: Int, val categoryCode: Int, val type: Int = -1, val repo: PSRepository):
    DialogFragment(), View.OnClickListener {

    lateinit var binding : DialogRepeatModeBinding
    var goNext = false

    /**
     * fromNext comes from the next radio button. The seek bar step maps to a count as 0 -> 1, 1 ->
     * 5, otherwise (step - 1) * 10, so step 4 gives 30. The hour cycle is the time step plus one,
     * so step 2 gives 3.
     */
    fun applyRepeat(fromNext: Boolean) {
        if (binding.repeatBtn.isChecked) {
            val count = binding.rangeField.progress.let {
                when(it) {
                    0 -> 1
                    1 -> 5
                    else -> (binding.rangeField.progress - 1)*10
                }
            }

            // The count and cycle are saved before posting, so that turning repeat on later puts
            // them back into the seek bars.
            UserSettingsStore.userModel.lastRepeatCount = count
            val cycle = binding.timeField.progress + 1
            UserSettingsStore.userModel.lastRepeatCycle = cycle

            binding.countField.setText(count.toString())
            RepeatEvent().apply {
                isRepeatOn = true
                repeatCount = count
                UserSettingsStore.userModel.repeatEvent?.run {
                    // Inside run, this.startIndex is the stored event's index. The dialog's own index
                    // is overwritten, so repeated calls accumulate. Example: count 20, stored
                    // index 3, fromNext -> 23.
                    this@RepeatDialog.index = if (fromNext) { count + this.startIndex } else { this@RepeatDialog.index + this.startIndex }
                }

                // With no stored repeat event the run block is skipped, and startIndex is the
                // index passed to the constructor.
                startIndex = this@RepeatDialog.index
                category = this@RepeatDialog.categoryCode
                type = this@RepeatDialog.type
                // The same hoursToMillis result is formatted as a date in setRepeatDetailText.
                endTime = DateFormatter.hoursToMillis(cycle)
                this.cycle = cycle

            }.also { EventBus.getDefault().post(it) }
        } else {
            RepeatEvent().apply {
                isRepeatOn = false
            }.also { EventBus.getDefault().post(it) }
        }
    }
    override fun onClick(view: View?) {
        // ok_btn reads the next button's state at the moment of the tap. The two radio buttons are
        // checked explicitly when clicked.
        when(view!!.id) {
            R.id.cancel_btn -> dismiss()
            R.id.ok_btn -> {
                applyRepeat(binding.nextBtn.isChecked)
                dismiss()
            }
            R.id.next_btn -> (view as RadioButton).isChecked = true
            R.id.current_btn -> (view as RadioButton).isChecked = true
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The title feature is requested before any content is placed in the dialog window. The
        // window attributes are then replaced by a fresh LayoutParams whose only set flag is
        // dim-behind, at 0.8.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val lp = WindowManager.LayoutParams()
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND

        lp.dimAmount = 0.8f

        dialog?.window?.attributes = lp
        binding = DialogRepeatModeBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_repeat_mode, null, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val repeatEvent = UserSettingsStore.userModel.repeatEvent
        binding.nextBtn.setOnClickListener(this)
        binding.currentBtn.setOnClickListener(this)
        binding.okBtn.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)

        // All repeat controls start disabled. The repeatBtn listener below turns them on and off
        // together.
        binding.rangeField.isEnabled = false
        binding.timeField.isEnabled = false
        binding.nextBtn.isEnabled = false

        binding.rangeField.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                binding.countField.setText(
                    progress.let {
                        when(it) {
                            0 -> 1
                            1 -> 5
                            else -> (it - 1)*10
                        }
                    }.toString()
                )
                // setRepeatDetailText reads the label just written, so it has to run after
                // setText.
                setRepeatDetailText()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }

        })

        binding.timeField.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                // Progress 0 shows "1h". setRepeatDetailText strips the h to get the hour count
                // back.
                binding.timeCountField.setText("${progress+1}h")
                setRepeatDetailText()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }

        })

        binding.repeatBtn.setOnCheckedChangeListener { _, isChecked ->
            binding.rangeField.isEnabled = isChecked
            binding.timeField.isEnabled = isChecked
            binding.nextBtn.isEnabled = isChecked
            if (isChecked){
                binding.countField.isEnabled = true
                // Turning repeat on loads the last saved count and cycle into the seek bars. This
                // fires their listeners, which refresh the labels and the detail text.
                binding.rangeField.progress = repeatCountToProgress(UserSettingsStore.userModel.lastRepeatCount)
                binding.timeCountField.isEnabled = true
                binding.timeField.progress = UserSettingsStore.userModel.lastRepeatCycle - 1
                binding.repeatDetail.visibility = View.VISIBLE
            } else {
                binding.countField.isEnabled = false
                binding.timeCountField.isEnabled = false
            }
        }

        // Listeners are attached before this block, so checking repeatBtn fires the listener above
        // and loads the last saved values. The stored event's own cycle and count are set
        // afterwards and win. For example, cycle 3 gives time step 2.
        repeatEvent?.run {
            binding.repeatBtn.isChecked = isRepeatOn
            binding.timeField.progress = cycle - 1
            binding.rangeField.progress = repeatCountToProgress(repeatCount)

        }

    }

    // Inverse of the seek bar mapping: step 0 -> 1, step 1 -> 5, otherwise (step - 1) * 10
    fun repeatCountToProgress(count: Int): Int = when(count) {
        1 -> 0
        5 -> 1
        else -> 1 + count/10
    }

    fun setRepeatDetailText() {
        // Both values are parsed back from the labels, so the labels must already hold text
        // written by the seek bar listeners; "3h" becomes "3".
        val timeInt = binding.timeCountField.text.replace("h".toRegex(),"")
        val countInt = binding.countField.text.toString()
        // hh and a give a 12-hour clock with a Korean AM/PM marker.
        val label = SimpleDateFormat("yyyy.MM.dd hh:mm a", Locale("ko", "KR"))
        binding.repeatDetail.text =
            getString(R.string.repeat_detail, timeInt, countInt, label.format(Date(DateFormatter.hoursToMillis(timeInt.toInt()))))
    }
}
