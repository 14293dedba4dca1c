// Stand-in for JsBridge's bridge script (the library's asset, JitPack only): the page side of the yy:// protocol
// that app.jsbridge.BridgeWebViewClient and the stand-in BridgeWebView speak. Injected after every page load.
(function () {
    if (window.WebViewJavascriptBridge) {
        return;
    }
    var queue = [];
    var handlers = {};
    var callbacks = {};
    var nextId = 1;
    var frame = document.createElement('iframe');
    frame.style.display = 'none';
    document.documentElement.appendChild(frame);

    function send(message, callback) {
        if (callback) {
            var id = 'cb_' + (nextId++) + '_' + new Date().getTime();
            callbacks[id] = callback;
            message.callbackId = id;
        }
        queue.push(message);
        frame.src = 'yy://__QUEUE_MESSAGE__/';
    }

    window.WebViewJavascriptBridge = {
        registerHandler: function (name, handler) {
            handlers[name] = handler;
        },
        callHandler: function (name, data, callback) {
            send({handlerName: name, data: data}, callback);
        },
        send: function (data, callback) {
            send({data: data}, callback);
        },
        _fetchQueue: function () {
            var messages = JSON.stringify(queue);
            queue = [];
            frame.src = 'yy://return/_fetchQueue/' + encodeURIComponent(messages);
        },
        _handleMessageFromNative: function (json) {
            var message = JSON.parse(json);
            if (message.responseId) {
                var callback = callbacks[message.responseId];
                delete callbacks[message.responseId];
                if (callback) {
                    callback(message.responseData);
                }
                return;
            }
            var reply = message.callbackId ? function (data) {
                send({responseId: message.callbackId, responseData: data});
            } : function () {};
            var handler = handlers[message.handlerName] || window.WebViewJavascriptBridge._messageHandler;
            if (handler) {
                handler(message.data, reply);
            }
        },
        init: function (handler) {
            window.WebViewJavascriptBridge._messageHandler = handler;
        }
    };
    document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));
})();
