/*
 * Runs a two-mode chat screen where the user asks questions by typing, by tapping canned prompts
 * or by hold-to-talk voice, and the server's reply is streamed into the message list. The fragment
 * sets up the two lists, the input handlers and the touch handler, then redraws on every change of
 * the view model's chatState. The view model picks one of two independent state flows and one of
 * two endpoints by mode, so mode must be set from the arguments before anything reads chatState. A
 * send inserts a Send and an empty Receive before the trailing Empty item, sets outputting, posts
 * the query and appends decoded UTF-8 chunks to the Receive until the body ends. Voice input moves
 * VoiceRecorder through NONE, PRESSED and RECORDING, writes raw PCM on an IO coroutine while
 * RECORDING lasts, then resamples the file and puts the recognized text into inputText.
 */
package com.solnelor.aldania.ui.agent

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.base.AppConfig
import app.base.collectIn
import app.compose.VoiceComposables
import com.solnelor.aldania.common.ext.dp
import app.keyboard.adjustForKeyboard
import app.keyboard.hideKeyboard
import logging.Logger
import app.network.NetworkRepository
import app.network.ServiceLocator
import app.network.logging.ResponseLogger
import app.socket.message.ChatMessage
import app.socket.message.Empty
import app.socket.message.Header
import app.socket.message.Receive
import app.socket.message.Send
import app.uri.showToast
import app.uri.toJsonRequestBody
import files.FilePaths
import insets.awaitStatusBarHeight
import com.solnelor.aldania.media.jssrc.SSRC
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogConfirmBinding
import com.solnelor.aldania.databinding.FragmentAgentClassBinding
import com.solnelor.aldania.databinding.ItemMarketingAgentClassHeaderBinding
import com.solnelor.aldania.databinding.ItemMarketingAgentClassQuestionBinding
import com.solnelor.aldania.databinding.ItemMarketingAgentClassReceiveBinding
import com.solnelor.aldania.databinding.ItemMarketingAgentClassSendBinding
import com.solnelor.aldania.dialog.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import permission.PermissionRequester
import repository.ProfileRepository
import speech.BaiduAsrEngine
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

class AgentClassFragment : BaseFragment<FragmentAgentClassBinding>() {

    companion object {}

    /**
     * UI state for one mode. inputMode 0 shows the hold-to-talk label and 1 shows the text field.
     * messages starts with only the Empty placeholder, and new Send/Receive pairs are inserted
     * before it. outputting is true from a send until its stream ends or fails, and while it is
     * true further sends are blocked.
     */
    data class Model(
        val inputMode:Int = 0,
        val messages: List<ChatMessage> = listOf(Empty),
        val questions: List<ChatQuestion> = emptyList(),
        val outputting: Boolean = false
    )

    /**
     * A quick-question chip for the horizontal tag list; clicking it calls action with message.
     */
    class ChatQuestion(
        val message: String = "",
        val action: (text: String) -> Unit = {}
    )

    private val viewModel: AgentClassViewModel by viewModels()

    /**
     * Binds the chat list: a header whose texts depend on viewModel.mode and whose three question
     * labels come from Header.guides, plus send and receive bubbles. The list's models are
     * replaced from chatState on each emission in initViews, so items rebind as the streamed reply
     * grows.
     */
    fun setupMessageList() {
        binding.itemList.linear().divider {
            setDivider(16.dp)
            setColor(0)
        }.setup {
            addType<Header>(R.layout.item_marketing_agent_class_header)
            addType<Send>(R.layout.item_marketing_agent_class_send)
            addType<Receive>(R.layout.item_marketing_agent_class_receive)
            addType<Empty>(R.layout.item_marketing_agent_class_empty)
            onBind {
                when (itemViewType) {
                    R.layout.item_marketing_agent_class_header -> {
                        val itemBinding = getBinding<ItemMarketingAgentClassHeaderBinding>()
                        val model = getModel<Header>()
                        // Mode 0 shows the selection-class texts and any other mode the
                        // community-class texts, matching the choice made in chatPath.
                        if (viewModel.mode == 0) {
                            itemBinding.titleLabel.text = "\u9009\u54c1\u5c0f\u8bfe\u5802\u5f00\u8bfe\u5566\uff01\n\u7535\u5546\u5c0f\u767d\u522b\u614c\u5f20\uff0c\u9009\u54c1\u5176\u5b9e\u5f88\u7b80\u5355\uff5e"
                            itemBinding.descriptionLabel.text = "\u6211\u4f1a\u6839\u636e\u4f60\u7684\u667a\u80fd\u4f53\u8bbe\u7f6e\uff0c\u624b\u628a\u624b\u6559\u4f60\u9009\u54c1\u903b\u8f91\uff0c\u5e2e\u4f60\u627e\u5230\u597d\u5356\u7684\u4ea7\u54c1\uff0c\u907f\u5f00\u9500\u552e\u5f2f\u8def\uff01\u9009\u54c1\u95ee\u9898\u968f\u65f6\u95ee\uff0c\u6709\u95ee\u5fc5\u7b54\uff5e\n\u73b0\u5728\uff0c\u5148\u89e3\u51b3\u8fd9\u51e0\u4e2a\u5173\u952e\u95ee\u9898\uff1a"
                        } else {
                            itemBinding.titleLabel.text = "\u5e26\u8d27\u5c0f\u8bfe\u5802\u5f00\u8bfe\u5566\uff01\n\u79c1\u57df\u73a9\u5bb6\u96c6\u5408\uff0c\u5c0f\u767d\u4e5f\u80fd\u73a9\u8f6c\u6d41\u91cf\u6c60\uff5e"
                            itemBinding.descriptionLabel.text = "\u6211\u4f1a\u62c6\u89e3\u79c1\u57df\u5e95\u5c42\u903b\u8f91\uff0c\u624b\u628a\u624b\u6559\u4f60\u642d\u5efa\u9ad8\u7c98\u6027\u7528\u6237\u6c60\uff0c\u8ba9\u79c1\u57df\u53d8\u6210\u4f60\u7684\u81ea\u52a8\u5370\u949e\u673a\uff01\u6709\u95ee\u5fc5\u7b54\uff0c\u968f\u65f6\u89e3\u60d1\uff5e\n\u73b0\u5728\u805a\u7126\u8fd9\u51e0\u4e2a\u6838\u5fc3\u547d\u9898\uff1a"
                        }
                        // getOrElse leaves a label empty when fewer than three guides arrived; for
                        // example, two guides leave questionLabel2 blank.
                        itemBinding.questionLabel0.text = model.guides.getOrElse(0) { "" }
                        itemBinding.questionLabel1.text = model.guides.getOrElse(1) { "" }
                        itemBinding.questionLabel2.text = model.guides.getOrElse(2) { "" }
                    }
                    R.layout.item_marketing_agent_class_send -> {
                        val itemBinding = getBinding<ItemMarketingAgentClassSendBinding>()
                        val model = getModel<Send>()
                        itemBinding.textView.text = model.message
                        // While a reply streams, each rebind scrolls by Int.MAX_VALUE, which
                        // RecyclerView clamps to the remaining distance, so the list follows the
                        // growing text to the bottom.
                        if (viewModel.chatState.value.outputting) {
                            binding.itemList.smoothScrollBy(0, Int.MAX_VALUE)
                        }
                    }
                    R.layout.item_marketing_agent_class_receive -> {
                        val itemBinding = getBinding<ItemMarketingAgentClassReceiveBinding>()
                        val model = getModel<Receive>()
                        itemBinding.textView.text = model.message
                        if (viewModel.chatState.value.outputting) {
                            binding.itemList.smoothScrollBy(0, Int.MAX_VALUE)
                        }
                    }
                }
            }
            // getOrNull makes a tap on an empty label do nothing instead of sending an empty
            // string; the click goes through the fragment's sendMessage, which ignores it while
            // outputting.
            onClick(R.id.questionLabel0) {
                getModel<Header>().guides.getOrNull(0)?.let {
                    Logger.debug("AgentClassFragment", "onClickQuestion0: $it")
                    sendMessage(it)
                }
            }
            onClick(R.id.questionLabel1) {
                getModel<Header>().guides.getOrNull(1)?.let {
                    Logger.debug("AgentClassFragment", "onClickQuestion1: $it")
                    sendMessage(it)
                }
            }
            onClick(R.id.questionLabel2) {
                getModel<Header>().guides.getOrNull(2)?.let {
                    Logger.debug("AgentClassFragment", "onClickQuestion2: $it")
                    sendMessage(it)
                }
            }
        }
    }

    /**
     * Binds the horizontal chip list and seeds the current mode's state with two chips. Each
     * chip's action calls the view model directly, so only the view model's own outputting check
     * stops it during a reply.
     */
    fun setupQuestionList() {
        binding.tagList.linear(RecyclerView.HORIZONTAL).setup {
            addType<ChatQuestion>(R.layout.item_marketing_agent_class_question)
            onBind {
                val itemBinding = getBinding<ItemMarketingAgentClassQuestionBinding>()
                itemBinding.textView.text = getModel<ChatQuestion>().message
            }

            onClick(R.id.questionLabel) {
                val item = getModel<ChatQuestion>()
                item.action(item.message)
            }
        }

        viewModel.chatState.update {
            it.copy(questions = listOf(
                ChatQuestion(message = "Chat Selection"){ viewModel.sendMessage("零基础适合卖些什么？") },
                ChatQuestion(message = "Chat Community"){ viewModel.sendMessage("零基础适合卖些什么？") },
            ))
        }
    }

    private fun showSelectionTitle() {
        binding.layoutHeader.titleView.text = "选品小课堂"
    }

    private fun showCommunityTitle() {
        binding.layoutHeader.titleView.text = "带货小课堂"
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupTouchListener() {
        // Down starts recording, move toggles cancel, and up or cancel stops. While a reply
        // streams the listener returns false, so the gesture is not consumed and no recording
        // starts.
        binding.labelThird.setOnTouchListener { v, event ->
            if (viewModel.chatState.value.outputting) {
                return@setOnTouchListener false
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startVoice(event)
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    handleVoiceMove(event)
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    stopVoice(event)
                    true
                }
                else -> false
            }
        }
        binding.composeView.setContent(VoiceComposables.recordingContent)
    }

    /**
     * Re-decides cancel or send on every move: a finger more than 100 pixels above where recording
     * started marks the take cancelled. For example, startY 300 and y 180 gives 120 and cancels;
     * moving back to y 250 gives 50 and clears the flag again. Ignored unless recording.
     */
    fun handleVoiceMove(event: MotionEvent) {
        if (viewModel.recorder.state != VoiceRecorder.STATE_RECORDING) return
        val y = event.y
        if (viewModel.recorder.startY - y > 100) {
            viewModel.recorder.cancelled = true
            showCancelHint()
        } else {
            viewModel.recorder.cancelled = false
            showSendHint()
        }
    }

    fun hideVoiceHint() {
        binding.group.visibility = View.GONE
    }

    fun setupInput() {
        // The IME send action reads inputText rather than the EditText. A blank text is swallowed
        // by returning true; other actions return false and get default handling.
        binding.inputEdit.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    val text = viewModel.inputText.value
                    if (text.isBlank()) {
                        return@setOnEditorActionListener true
                    }
                    viewModel.sendMessage(text)
                    viewModel.inputText.value = ""
                    true
                }
                else -> {
                    false
                }
            }
        }

        // titleText acts as the send control and is shown only while inputText is non-blank,
        // including text put there by speech recognition.
        viewModel.inputText.collectIn(viewLifecycleOwner) {
            binding.titleText.visibility = if (it.isBlank()) View.GONE else View.VISIBLE
        }

        adjustForKeyboard(binding.inputEdit, binding.root)
    }

    fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Flips inputMode between 0 and 1; the chatState collector then swaps the visible input
     * control and its icon.
     */
    fun toggleInputMode() {
        viewModel.chatState.update {
            it.copy(inputMode = if(it.inputMode == 0) 1 else 0)
        }
    }

    /**
     * Send path for the titleText control; unlike the IME path it goes through the fragment's
     * sendMessage, which logs and ignores the message while a reply streams.
     */
    fun sendInputText() {
        val text = viewModel.inputText.value
        if (text.isBlank()) {
            return
        }
        sendMessage(text)
        viewModel.inputText.value = ""
    }


    /**
     * Pads the header's top by the status bar height once it is known, keeping the other paddings,
     * so the title sits below the status bar.
     */
    override suspend fun initEdgeToEdge() {
        val header = binding.layoutHeader.root
        val statusBarHeight = requireActivity().awaitStatusBarHeight()
        header.setPadding(header.paddingLeft, statusBarHeight, header.paddingRight, header.paddingBottom)
    }

    override fun initViews() {
        binding.fragment = this
        binding.viewModel = viewModel

        // Mode defaults to 0 when the argument is missing. It must be set on the view model before
        // the setup calls below, because chatState and chatPath switch on it and would otherwise
        // read the other mode's state.
        val mode = arguments?.getInt("bundle.key.mode") ?: 0
        viewModel.mode = mode
        if(mode == 0) {
            // Posted to the title view, so the title is applied on a later pass of the main
            // thread.
            binding.layoutHeader.titleView.post {
                showSelectionTitle()
            }
        } else {
            binding.layoutHeader.titleView.post {
                showCommunityTitle()
            }
        }

        setupMessageList()
        setupQuestionList()
        setupInput()
        setupTouchListener()

        // Renders every state change: both lists get the new models, and the send control is
        // disabled while outputting. inputMode 0 hides the keyboard, clears any typed text and
        // shows the hold-to-talk label; inputMode 1 shows the text field.
        viewModel.chatState.collectIn(viewLifecycleOwner) {
            binding.itemList.models = it.messages
            binding.tagList.models = it.questions
            if(it.inputMode == 0){
                hideKeyboard()
                viewModel.inputText.value = ""
                binding.inputEdit.visibility = View.INVISIBLE
                binding.labelThird.visibility = View.VISIBLE
                binding.backButton.setImageResource(R.drawable.ic_input_keyboard)
            } else {
                binding.inputEdit.visibility = View.VISIBLE
                binding.labelThird.visibility = View.GONE
                binding.backButton.setImageResource(R.drawable.ic_input_voice)
            }
            binding.titleText.isEnabled = !it.outputting
        }

        // Called after the collector is attached, so the header appears as soon as the guides
        // arrive.
        viewModel.getGuides()
    }

    fun sendMessage(message: String) {
        if(viewModel.chatState.value.outputting) {
            Logger.debug("AgentClassFragment", "ignore ui send message: $message")
        } else {
            Logger.debug("AgentClassFragment", "ui send message: $message")
            viewModel.sendMessage(message)
        }
    }

    /**
     * Keeps both modes' chat state, the recorder and the HTTP client across view recreation; mode
     * selects which state and endpoint every call uses.
     */
    class AgentClassViewModel : ViewModel() {
        var mode:Int = 0

        val chatPath: String
            get() = if(mode == 0) "agents/selection-chat" else "agents/community-chat"

        /**
         * No-cache directive sent with every chat request.
         */
        private val clientConfig = CacheControl.Builder().noCache().build()

        /**
         * The 30 second read timeout applies between reads of the streamed body, not to the whole
         * reply.
         */
        private val httpClient = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(Interceptor(NetworkRepository::intercept))
            .build()

        val recorder = VoiceRecorder()
        val inputText = MutableStateFlow("")

        private val selectionState: MutableStateFlow<Model> = MutableStateFlow(Model())
        private val communityState: MutableStateFlow<Model> = MutableStateFlow(Model())

        /**
         * Two separate flows let each mode keep its own conversation inside one view model
         * instance.
         */
        val chatState: MutableStateFlow<Model> get() = if(mode == 0) selectionState else communityState

        /**
         * Returns how many leading bytes of bytes[0, length) end on a whole UTF-8 character. It
         * steps back over at most three continuation bytes (10xxxxxx), reads the sequence length
         * from the lead byte, and cuts before that lead if the sequence is short. For example,
         * with length 5 ending in E4 B8 at indices 3 and 4, i stops at 3, need is 3 and 5 - 3 = 2
         * < 3, so 3 is returned and two bytes stay pending.
         */
        private fun completeUtf8Length(bytes: ByteArray, length: Int): Int {
            var i = length - 1
            var back = 0
            while (i >= 0 && back < 3 && (bytes[i].toInt() and 0xC0) == 0x80) { i--; back++ }
            // An ASCII last byte gives need 1 and returns length; if only continuation bytes
            // precede index 0, length is returned unchanged.
            if (i < 0) return length
            val lead = bytes[i].toInt() and 0xFF
            val need = when { lead >= 0xF0 -> 4; lead >= 0xE0 -> 3; lead >= 0xC0 -> 2; else -> 1 }
            return if (length - i < need) i else length
        }

        /**
         * Fetches guides from one of two APIs by mode and puts them in a Header at position 0. Any
         * earlier Header is removed, so repeated calls keep one. Failures are only logged, and the
         * list stays as it was.
         */
        fun getGuides() = viewModelScope.launch {
            try {
                val guides = if(mode == 0) ServiceLocator.agentApi.getAgentList().guides
                else ServiceLocator.agentApi.getAgentInfo().guides
                val messages = chatState.value.messages.toMutableList()
                messages.removeAll { item -> item is Header }
                messages.add(0, Header(guides))
                chatState.update { it.copy(messages = messages) }
            } catch (ex: Exception) {
                Logger.error("AgentClassFragment", "", ex)
            }
        }

        /**
         * Streams one question and its answer on the IO dispatcher; returns at once while another
         * reply is streaming.
         */
        fun sendMessage(message: String) = viewModelScope.launch(Dispatchers.IO) {
            if (chatState.value.outputting) return@launch
            val send: Send = Send(message)
            var receive: Receive = Receive("")
            var started = false
            // The outputting check is repeated inside update, which applies atomically, so of two
            // sends racing past the first check only one sets started. The pair goes just before
            // Empty, so [Header, Empty] becomes [Header, Send, Receive, Empty].
            chatState.update { state ->
                started = !state.outputting
                if (!started) state else {
                    val index = state.messages.indexOf(Empty)
                    state.copy(messages = state.messages.toMutableList().apply {
                        add(index, send)
                        add(index + 1, receive)
                    }, outputting = true)
                }
            }
            if (!started) return@launch
            Logger.debug("AgentClassFragment", "viewmodel send message: $message")

            // The body is a JSON object carrying the question under query.
            val body = buildJsonObject {
                put("query", message)
            }.toJsonRequestBody()

            // The URL is the API base followed by the current mode's chat path.
            val request = Request.Builder()
                .url("${AppConfig.DomainUrls.apiUrl}${chatPath}")
                .cacheControl(clientConfig)
                .post(body)
                .build()

            val call = httpClient.newCall(request)
            try {
                // execute blocks this IO thread until the response arrives; failures here reach
                // the outer catch, which clears outputting.
                val response = call.execute()
                ResponseLogger.logResponse(response)
                val bufferedSource = response.body!!.source()
                // use closes the source on every exit from the loop; a read failure inside it goes
                // to onFailure, which also clears outputting.
                bufferedSource.runCatching {
                    use {
                        val buffer = ByteArray(4 * 1024)
                        var pending = 0
                        while (true) {
                            // isActive turns false when viewModelScope is cancelled, as when the
                            // view model is cleared; the HTTP call is then cancelled too.
                            if (!isActive) {
                                Logger.info("AgentClassFragment", "responding cancel")
                                call.cancel()
                                chatState.update { state -> state.copy(outputting = false) }
                                break
                            }
                            // Reads into the space after any carried-over bytes at the buffer's
                            // start; pending is at most 3, so there is always room.
                            val bytesRead = bufferedSource.read(buffer, pending, buffer.size - pending)
                            // A read of -1 marks the end of the body and finishes the reply.
                            if (bytesRead <= 0) {
                                Logger.info("AgentClassFragment", "responding finish")
                                chatState.update { state -> state.copy(outputting = false) }
                                break
                            }
                            val messages = chatState.value.messages.toMutableList()
                            // Found by equality; receive is replaced by each copy below, so it
                            // always matches the entry last written into the list.
                            val index = messages.indexOf(receive)
                            if (index >= 0) {
                                // Each chunk is decoded up to its last complete character and
                                // appended, so the Receive text grows as bytes arrive, up to 4096
                                // bytes per step. Trailing bytes of a split character carry over.
                                val total = pending + bytesRead
                                val complete = completeUtf8Length(buffer, total)
                                val added = String(buffer, 0, complete, Charsets.UTF_8)
                                // For example, total 10 with complete 8 leaves 2 bytes, which are
                                // moved to the buffer's start for the next read.
                                pending = total - complete
                                System.arraycopy(buffer, complete, buffer, 0, pending)
                                Logger.debug("AgentClassFragment", added)
                                receive = receive.copy(message = receive.message + added)
                                messages[index] = receive
                                chatState.update { state -> state.copy(messages = messages) }
                                continue
                            }
                            // If the Receive is gone from the list, streaming stops and outputting
                            // is cleared.
                            Logger.warn("AgentClassFragment", "index not found")
                            chatState.update { state -> state.copy(outputting = false) }
                            break
                        }
                    }
                }.onFailure {
                    it.printStackTrace()
                    chatState.update { state -> state.copy(outputting = false) }
                }
            } catch (ex: Exception) {
                Logger.error("AgentClassFragment", "", ex)
                chatState.update { it.copy(outputting = false) }
            }
        }
    }

    /**
     * Shows the voice overlay with the send hint, before any upward move has been seen.
     */
    fun showRecordingView() {
        binding.group.visibility = View.VISIBLE
        showSendHint()
    }

    /**
     * Setting state to NONE is what ends the write loop started in startVoice. A cancelled take
     * deletes the file and resets the flag; otherwise the file goes to speech recognition.
     */
    fun stopVoice(event: MotionEvent) {
        if (viewModel.recorder.state != VoiceRecorder.STATE_RECORDING) return

        viewModel.recorder.state = VoiceRecorder.STATE_NONE
        viewModel.recorder.startX = 0f
        viewModel.recorder.startY = 0f
        hideVoiceHint()

        if (viewModel.recorder.cancelled) {
            viewModel.recorder.recordFile.delete()
            viewModel.recorder.cancelled = false
            return
        }

        stt()
    }

    fun showCancelHint() {
        binding.labelSecond.text = "松手取消"
        binding.labelSecond.setTextColor(Color.RED)
    }

    fun showSendHint(){
        binding.labelSecond.text = "松手发送，上移取消"
        binding.labelSecond.setTextColor(0xFF50C48E.toInt())
    }

    /**
     * If resampling fails, the user sees a toast and recognition is skipped. Recognition itself is
     * limited to 20 seconds. The text is written to inputText, so it becomes pending input and
     * makes the send control visible rather than being sent at once.
     */
    fun stt() = viewScope.launchTask(Dispatchers.IO) {
        // resample the 44.1 kHz recording to 16 kHz before recognition
        val result = runCatching {
            FileOutputStream(viewModel.recorder.asrFile).use { fos ->
                FileInputStream(viewModel.recorder.recordFile).use { fis ->
                    SSRC(fis, fos, 44100, 16000, 2, 2, 1, Int.MAX_VALUE, 0.0, 0, false)
                }
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            Logger.error("AgentClassFragment", "Process voice failed", error)
            "音频文件预处理失败，请您重新录音".showToast()
            return@launchTask
        }
        withTimeout(20000L){
            viewModel.inputText.value = viewModel.recorder.asrClient.recognize(viewModel.recorder.asrFile)
        }
    }

    /**
     * From NONE it first checks the microphone permission. Without it, a confirm dialog appears,
     * and tapping its message requests the permission; a grant moves the state to PRESSED. That
     * press then returns, so recording starts on a later press. With permission already granted,
     * recording starts now.
     */
    fun startVoice(event: MotionEvent) {

        if (viewModel.recorder.state <VoiceRecorder.STATE_PRESSED) {
            val context = requireContext()
            if(context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ConfirmDialog(context).setOnCreate { dialog, binding: DialogConfirmBinding ->
                    binding.textAction.text = "需要使用您的麦克风权限用于语音输入"
                    binding.textMessage.setOnClickListener {
                        PermissionRequester.createFor(this@AgentClassFragment).setResultCallback { permissions ->
                            if (permissions[Manifest.permission.RECORD_AUDIO] == true) {
                                viewModel.recorder.state = VoiceRecorder.STATE_PRESSED
                            }
                        }.request(Manifest.permission.RECORD_AUDIO)
                        dialog.dismiss()
                    }
                }.showDialog()
                return
            } else {
                viewModel.recorder.state = VoiceRecorder.STATE_PRESSED
            }
        }

        // Only PRESSED goes on, so a repeated down while RECORDING does not open a second
        // AudioRecord.
        if(viewModel.recorder.state != VoiceRecorder.STATE_PRESSED) return

        viewModel.recorder.state = VoiceRecorder.STATE_RECORDING
        viewModel.recorder.startX = event.x
        viewModel.recorder.startY = event.y

        showRecordingView()
        // The previous take is deleted so the new file starts empty.
        viewModel.recorder.recordFile.delete()
        // 44100 Hz mono 16-bit PCM matches the input rate stt passes to the resampler; the file
        // holds raw samples with no header.
        val sampleRate = 44100
        val channelConfig = AudioFormat.CHANNEL_IN_MONO
        val audioFormat = AudioFormat.ENCODING_PCM_16BIT
        // The smallest buffer the device accepts; the same size is used for each read.
        val bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)

        val record = AudioRecord(
            MediaRecorder.AudioSource.MIC,
            sampleRate,
            channelConfig,
            audioFormat,
            bufferSize
        )
        val buffer = ByteArray(bufferSize)
        record.startRecording()

        // Writes each non-empty read to recordFile until stopVoice moves the state off RECORDING.
        // Because runCatching catches write failures, stop and release still run after the loop.
        lifecycleScope.launch(Dispatchers.IO) {
            FileOutputStream(viewModel.recorder.recordFile).runCatching {
                use {

                    while (viewModel.recorder.state == VoiceRecorder.STATE_RECORDING) {

                        val readBytes = record.read(buffer, 0, bufferSize)

                        if (readBytes > 0) {
                            it.write(buffer, 0, readBytes)
                        }
                    }
                }
            }.onFailure { ex ->
                ex.printStackTrace()
            }
            record.stop()
            record.release()
        }
    }

    /**
     * Recording state shared by the touch handlers, the write loop and stt. state goes from NONE
     * to PRESSED once permission is known, to RECORDING on a down, and back to NONE on release.
     * startY holds the down position used for the cancel gesture.
     */
    class VoiceRecorder {
        companion object {
            const val STATE_NONE = 0
            const val STATE_PRESSED = 1
            const val STATE_RECORDING = 2
        }

        var state:Int = STATE_NONE
        var startX:Float = 0f
        var startY:Float = 0f
        var cancelled = false

        /**
         * Created on first use, which is the first recognition in stt.
         */
        val asrClient by lazy {
            BaiduAsrEngine()
        }

        /**
         * recordFile holds the raw take and asrFile the resampled copy; both sit in the profile
         * cache dir and are overwritten on each use.
         */
        val recordFile = FilePaths.join(
            ProfileRepository.DEFAULT.profile.cacheDir, "record.pcm")
        val asrFile = FilePaths.join(
            ProfileRepository.DEFAULT.profile.cacheDir, "asr.pcm")

        var partialText =""
    }
}
