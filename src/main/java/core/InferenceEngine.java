/*
 * Loads a model file into the MNN native runtime and prepares it for single-batch inference.
 * loadModel releases any existing session and then the net, and clears their native pointers. It
 * then creates a net from the file and a session from the shared config, and finds the session
 * input tensor named "input". It forces that tensor's first dimension to 1 and reshapes the tensor
 * and then the session. The concrete class must be an InputModel, because the method casts this to
 * store the input tensor.
 */
package core;

import kit.EngineAction;

import ai.ll.detector.mnn.MNNNetNative;

import android.util.Log;

import engine.InputModel;

import mnn.Net;
import mnn.Session;
import mnn.SessionConfig;
import mnn.Tensor;

public abstract class InferenceEngine {
    public final SessionConfig config;
    public Net net;
    public Session session;

    public InferenceEngine() {
        new EngineAction(0);
        new EngineAction(1);
        config = new SessionConfig();
    }

    public final void loadModel(String modelPath) {
        // The session is released before the net because it was created from the net's native
        // pointer. Zeroing each pointer keeps the old wrapper from holding a released handle.
        if (session != null) {
            ((Net) session.net).checkValid();
            MNNNetNative.nativeReleaseSession(((Net) session.net).nativePtr, session.nativePtr);
            session.nativePtr = 0L;
            session = null;
        }
        if (net != null) {
            net.checkValid();
            MNNNetNative.nativeReleaseNet(net.nativePtr);
            net.nativePtr = 0L;
            net = null;
        }
        long netPtr = MNNNetNative.nativeCreateNetFromFile(modelPath);
        Net created;
        if (0L == netPtr) {
            Log.e("MNNDemo", "Create Net Failed from file " + modelPath);
            created = null;
        } else {
            created = new Net();
            created.nativePtr = netPtr;
        }
        net = created;
        created.checkValid();
        SessionConfig sessionConfig = config;
        if (sessionConfig == null) {
            sessionConfig = new SessionConfig();
        }
        // The session takes the config's forward type, its thread count and the names of the
        // tensors to save and to output.
        long sessionPtr = MNNNetNative.nativeCreateSession(created.nativePtr, sessionConfig.forwardType, sessionConfig.threadCount, (String[]) sessionConfig.saveTensors, (String[]) sessionConfig.outputTensors);
        if (0L == sessionPtr) {
            Log.e("MNNDemo", "Create Session Error");
            session = null;
        } else {
            session = new Session(created, sessionPtr, 0);
        }
        // Only subclasses that are also InputModel can call loadModel; any other subclass gets a
        // ClassCastException here.
        InputModel model = (InputModel) this;
        Session current = model.session;
        long inputPtr = MNNNetNative.nativeGetSessionInput(((Net) current.net).nativePtr, current.nativePtr, "input");
        Tensor inputTensor;
        if (0L == inputPtr) {
            Log.e("MNNDemo", "Can't find seesion input: input");
            inputTensor = null;
        } else {
            inputTensor = new Tensor(current, inputPtr);
        }
        model.inputTensor = inputTensor;
        // Reading the current shape means only the batch dimension changes; for example, dims [4,
        // 3, 224, 224] become [1, 3, 224, 224].
        int[] dims = MNNNetNative.nativeTensorGetDimensions(inputTensor.nativePtr);
        // batch size of one
        dims[0] = 1;
        Tensor input = model.inputTensor;
        MNNNetNative.nativeReshapeTensor(((Net) ((Session) input.session).net).nativePtr, input.nativePtr, dims);
        input.data = null;
        Session reshaped = session;
        // The session is reshaped after the tensor so that the runtime resizes its internal
        // buffers to the new input shape.
        MNNNetNative.nativeReshapeSession(((Net) reshaped.net).nativePtr, reshaped.nativePtr);
    }

}
