/*
 * Drives a voice recognition session through seven states using generic State nodes wired by event
 * number. The constructor builds one StateNode per RecognitionState with the node index equal to
 * the enum ordinal, registers this machine on each node, connects the transitions and starts in
 * IDLE. transit asks the current node for the next node and moves only when one is returned. Node
 * enter and exit events come back here and are turned into RecognitionState values for the
 * listener given to setListener.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.session;

import com.zenlabex.android.nc7000_3a_fs.state.State;
import com.zenlabex.android.nc7000_3a_fs.state.StateEvent;
import com.zenlabex.android.nc7000_3a_fs.state.StateListener;

public final class VoiceprintStateMachine implements StateListener {
    /**
     * Indexed by RecognitionState ordinal and filled once in the constructor.
     */
    private final StateNode[] states;
    /**
     * Starts as a NoOpListener, so enter and exit callbacks are dropped until setListener is
     * called.
     */
    private StateActionListener listener;
    /**
     * Read and replaced only in the synchronized getCurrentState and transit after construction.
     */
    private StateNode currentState;

    public enum RecognitionState {
        IDLE,
        INITIALIZED,
        RECOGNIZING,
        STOP_RECOG,
        SUCCESS,
        FAIL,
        TERM;

        /**
         * Returns a copy of the enum values, used to turn a node index back into a state.
         */
        public static RecognitionState[] valuesCopy() {
            return RecognitionState.values().clone();
        }
    }

    public static final class NoOpListener implements StateActionListener {
        private NoOpListener() {
        }

        @Override
        public final void onEnter(RecognitionState state, int eventId, Object arg) {
            // No operation.
        }

        @Override
        public final void onExit(RecognitionState state, int eventId, Object arg) {
            // No operation.
        }
    }

    /**
     * Transition table, as event number to target: IDLE 0 INITIALIZED, 1 TERM; INITIALIZED 1 TERM,
     * 2 RECOGNIZING, 5 IDLE; RECOGNIZING 1 TERM, 3 STOP_RECOG; STOP_RECOG 4 SUCCESS, 5 FAIL;
     * SUCCESS 1 TERM; FAIL 1 TERM, 2 RECOGNIZING. TERM gets no connections. For example, events 0,
     * 2, 3, 4 and 1 from IDLE pass through INITIALIZED, RECOGNIZING, STOP_RECOG and SUCCESS to
     * TERM.
     */
    public VoiceprintStateMachine() {
        this.states = new StateNode[RecognitionState.valuesCopy().length];
        this.listener = new NoOpListener();

        // Each node's index is its state's ordinal, which getCurrentState and the enter and exit
        // handlers rely on to map back to the enum. Registering this machine on the node is what
        // routes the node's enter and exit events here.
        this.states[RecognitionState.IDLE.ordinal()] = new StateNode(RecognitionState.IDLE.ordinal());
        states[RecognitionState.IDLE.ordinal()].addStateListener(this);
        this.states[RecognitionState.INITIALIZED.ordinal()] = new StateNode(RecognitionState.INITIALIZED.ordinal());
        states[RecognitionState.INITIALIZED.ordinal()].addStateListener(this);
        this.states[RecognitionState.RECOGNIZING.ordinal()] = new StateNode(RecognitionState.RECOGNIZING.ordinal());
        states[RecognitionState.RECOGNIZING.ordinal()].addStateListener(this);
        this.states[RecognitionState.STOP_RECOG.ordinal()] = new StateNode(RecognitionState.STOP_RECOG.ordinal());
        states[RecognitionState.STOP_RECOG.ordinal()].addStateListener(this);
        this.states[RecognitionState.SUCCESS.ordinal()] = new StateNode(RecognitionState.SUCCESS.ordinal());
        states[RecognitionState.SUCCESS.ordinal()].addStateListener(this);
        this.states[RecognitionState.FAIL.ordinal()] = new StateNode(RecognitionState.FAIL.ordinal());
        states[RecognitionState.FAIL.ordinal()].addStateListener(this);
        this.states[RecognitionState.TERM.ordinal()] = new StateNode(RecognitionState.TERM.ordinal());
        states[RecognitionState.TERM.ordinal()].addStateListener(this);


        // 状態ノードへの遷移を接続
        this.states[RecognitionState.IDLE.ordinal()].connect(0
                , this.states[RecognitionState.INITIALIZED.ordinal()], 0);
        this.states[RecognitionState.IDLE.ordinal()].connect(1
                , this.states[RecognitionState.TERM.ordinal()], 0);
        this.states[RecognitionState.INITIALIZED.ordinal()].connect(1
                , this.states[RecognitionState.TERM.ordinal()], 0);
        this.states[RecognitionState.INITIALIZED.ordinal()].connect(2
                , this.states[RecognitionState.RECOGNIZING.ordinal()], 0);
        // Event 5 returns to IDLE here but moves STOP_RECOG to FAIL, so its effect depends on the
        // current state.
        this.states[RecognitionState.INITIALIZED.ordinal()].connect(5
                , this.states[RecognitionState.IDLE.ordinal()], 0);
        this.states[RecognitionState.RECOGNIZING.ordinal()].connect(1
                , this.states[RecognitionState.TERM.ordinal()], 0);
        this.states[RecognitionState.RECOGNIZING.ordinal()].connect(3
                , this.states[RecognitionState.STOP_RECOG.ordinal()], 0);
        this.states[RecognitionState.STOP_RECOG.ordinal()].connect(5
                , this.states[RecognitionState.FAIL.ordinal()], 0);
        this.states[RecognitionState.STOP_RECOG.ordinal()].connect(4
                , this.states[RecognitionState.SUCCESS.ordinal()], 0);
        this.states[RecognitionState.SUCCESS.ordinal()].connect(1
                , this.states[RecognitionState.TERM.ordinal()], 0);
        this.states[RecognitionState.FAIL.ordinal()].connect(1
                , this.states[RecognitionState.TERM.ordinal()], 0);
        // Event 2 from FAIL goes back to RECOGNIZING, allowing another attempt without passing
        // through INITIALIZED.
        this.states[RecognitionState.FAIL.ordinal()].connect(2
                , this.states[RecognitionState.RECOGNIZING.ordinal()], 0);

        // 現在の状態を開始状態に更新
        this.currentState = this.states[RecognitionState.IDLE.ordinal()];
    }

    /**
     * 現在の状態を取得します。
     *
     * @return 現在の状態
     */
    public final synchronized RecognitionState getCurrentState() {
        return RecognitionState.valuesCopy()[currentState.index];
    }

    /**
     * イベントに対応する遷移を実行します。
     *
     * @param event 遷移を引き起こすイベントID
     * @param arg   遷移時に利用される任意の情報
     * @return true イベントによる遷移が行われた場合
     */
    public final synchronized Boolean transit(int event, Object arg) {
        // The current node resolves the event. A null result leaves the current state unchanged
        // and returns FALSE.
        StateNode next = (StateNode) this.currentState.transit(event, arg);
        if (next == null) {
            return Boolean.FALSE;
        }
        this.currentState = next;
        return Boolean.TRUE;
    }

    public final void setListener(StateActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onStateAction(StateEvent event, Object arg, int result) {
        // ステート動作では何もしない
    }

    @Override
    public final void onStateEnter(StateEvent event, Object arg) {
        // Events whose new state is not a StateNode are ignored.
        if (!(event.mNewState instanceof StateNode)) {
            return;
        }

        StateNode state = (StateNode) event.mNewState;
        // The bounds check keeps an out-of-range index from throwing. When it is in range, the
        // index picks the state passed to onEnter along with the event id and argument.
        if (state.index >= 0 && state.index < RecognitionState.valuesCopy().length) {
            this.listener.onEnter(RecognitionState.valuesCopy()[state.index], event.mEventId, arg);
        }
    }

    @Override
    public final void onStateExit(StateEvent event, Object arg) {
        if (!(event.mNewState instanceof StateNode)) {
            return;
        }

        // Exit is reported for the previous node, mapped to its state the same way as on enter.
        StateNode state = (StateNode) event.mPrevState;
        if (state.index >= 0 && state.index < RecognitionState.valuesCopy().length) {
            this.listener.onExit(RecognitionState.valuesCopy()[state.index], event.mEventId, arg);
        }
    }

    public interface StateActionListener {
        /**
         * 状態遷移後の動作を実行します。
         *
         * @param nextState  遷移先の状態
         * @param eventId    遷移を引き起こすイベントID
         * @param parameters イベントにより受け渡される任意のパラメータ
         */
        void onEnter(RecognitionState nextState, int eventId, Object parameters);

        /**
         * 状態遷移前の動作を実行します。
         *
         * @param prevState  遷移元の状態
         * @param eventId    遷移を引き起こすイベントID
         * @param parameters イベントにより受け渡される任意のパラメータ
         */
        void onExit(RecognitionState prevState, int eventId, Object parameters);
    }

    public static final class StateNode extends State {
        /**
         * RecognitionState ordinal of this node, fixed at construction.
         */
        public final int index;

        public StateNode(int index) {
            this.index = index;
        }
    }
}
