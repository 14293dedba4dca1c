/*
 * Receives callbacks from the speech evaluation SDK and turns each evaluation result into a
 * practice chat request on VelroBexEvaluatorViewModel. onResult reads the result XML with a pull
 * parser. It writes each scored character followed by a level digit in parentheses into a buffer,
 * and decides whether the attempt is valid and which sentence to continue from. While the view
 * model's evaluating flag is set, the result is sent through sendChatReq, evalStartIndex is moved
 * and the flag is cleared, so one evaluation yields one request. onError clears the same flag and
 * stops the held controller, and every result that arrives with a non-null lastText is also handed
 * to EvaluatorResultLambda on the IO dispatcher.
 */
package velrobex;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import coroutines.Dispatchers;
import coroutines.GlobalCoroutineScope;
import app.events.AppHost;
import utils.FileUtils;
import format.FormatUtil;
import app.crop.util.Logger2;
import app.practice.upload.EvalResultParser;
import runtime.Intrinsics;
import app.speech.EvaluatorController;
import app.text.StringCharUtils;
import text.StringUtils;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexEvaluatorViewModel;
import com.selnetix.xiaoyu.data.AiPracticeChatReq;
import android.os.Bundle;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * The view model holds all shared state (evaluating, lastText, evalBuffer, evalSentence,
 * evalStartIndex); the controller field is only used in onResult to read the evaluator's category
 * parameter.
 */
public final class SpeechEvaluatorListener implements EvaluatorListener {
    public final VelroBexEvaluatorViewModel viewModel;
    public final EvaluatorController controller;

    public SpeechEvaluatorListener(VelroBexEvaluatorViewModel viewModel, EvaluatorController controller) {
        this.viewModel = viewModel;
        this.controller = controller;
    }

    @Override
    public final void onBeginOfSpeech() {
        Logger2.debug("SpeechIseEvaluator onBeginOfSpeech==>");
    }

    @Override
    public final void onEndOfSpeech() {
        Logger2.debug("SpeechIseEvaluator onEndOfSpeech==>");
    }

    @Override
    public final void onError(SpeechError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger2.error("SpeechIseEvaluator onError==>code:" + error.getErrorCode() + ",msg:" + error.getErrorDescription());
        // Only an error that arrives while evaluating acts; errors after a result has cleared the
        // flag are only logged. tryRecoverState runs only when the state is exactly 21.
        if (viewModel.evaluating.get()) {
            viewModel.evaluating.set(false);
            // The controller stopped here is the one currently held by the view model, not the one
            // passed to this listener's constructor.
            EvaluatorController controller = (EvaluatorController) viewModel.getEvaluatorHolder().value;
            if (controller != null) {
                controller.stop();
            }
            if (viewModel.state.get() == 21) {
                viewModel.tryRecoverState();
            }
        }
    }

    @Override
    public final void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {
        // A null bundle logs SESSION_ID=null rather than failing.
        String sessionId = bundle != null ? bundle.getString("session_id") : null;
        Logger2.debug(FormatUtil.concatBuilder("SpeechIseEvaluator onEvent==>type=", eventType, ";arg1=", arg1, ";arg2=").append(arg2)
                .append(";SESSION_ID=").append(sessionId).toString());
    }

    @Override
    public final void onResult(EvaluatorResult result, boolean isLast) {
        try {
            Intrinsics.checkNotNullParameter(result, "result");
            Logger2.verbose("SpeechIseEvaluator onResult==>isLast=" + isLast + ";text=" + viewModel.lastText + ";isEvaluating=" + viewModel.evaluating.get());
            // Without lastText nothing is parsed, sent or launched for this result.
            String lastText = viewModel.lastText;
            if (lastText != null) {
                // generation and sequence are read before parsing, so the launched
                // EvaluatorResultLambda gets the values that were current when the callback began.
                int generation = viewModel.generation.get();
                int sequence = viewModel.sequence.get();
                EvaluatorController controller = this.controller;
                controller.getClass();
                SpeechEvaluator evaluator = controller.evaluator;
                // The category decides which XML element holds the word score and which scoring
                // path runs; a missing evaluator or parameter becomes the empty string, which no
                // XML element name can equal.
                String parameter;
                if (evaluator != null) {
                    parameter = evaluator.getParameter("category");
                } else {
                    parameter = null;
                }
                if (parameter == null) {
                    parameter = "";
                }
                EvalResultParser resultParser = (EvalResultParser) viewModel.evaluatorLazy.getValue();
                String resultString = result.getResultString();
                Intrinsics.checkNotNullExpressionValue(resultString, "getResultString(...)");
                // A missing eval_threshold counts as 0, so no non-negative sentence score falls
                // below it and read_word accepts any positive score.
                Integer evalThreshold = viewModel.startRsp.getEval_threshold();
                int threshold;
                if (evalThreshold != null) {
                    threshold = evalThreshold;
                } else {
                    threshold = 0;
                }
                resultParser.getClass();
                // Walk the evaluation XML, marking each syllable in the builder as "<char>(<level>)"
                XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                parser.setInput(new StringReader(resultString));
                StringBuilder builder = new StringBuilder();
                // One list is reused for every syllable's phones: it is cleared when a syllable
                // with dp_message "0" starts, and released by setting syllPhones to null at that
                // syllable's end tag.
                ArrayList list = new ArrayList<>();
                int eventType = parser.getEventType();
                ArrayList syllPhones = null;
                // syllCount counts every syll end tag, including characters that were not scored,
                // and decides validity when parsing stops at a low sentence.
                int syllCount = 0;
                Character character = null;
                float wordScore = 0.0F;
                boolean valid;
                String continueSentence;
                // Event types follow XmlPullParser: 1 is END_DOCUMENT, 2 START_TAG, 3 END_TAG. The
                // loop ends in one of three ways, each setting valid and continueSentence: the end
                // of the document (valid, no continuation), a positive read_word score, or a
                // sentence below the threshold while wordScore is under 70.
                while (true) {
                    if (eventType == 1) {
                        valid = true;
                        continueSentence = null;
                        break;
                    }
                    if (eventType != 2) {
                        // At a syll end tag, a syllable whose dp_message was "0" is marked from
                        // its phones, but only when exactly two phone elements were collected;
                        // other counts append nothing.
                        if (eventType == 3 && Intrinsics.areEqual("syll", parser.getName())) {
                            if (syllPhones != null && syllPhones.size() == 2 && character != null) {
                                String perrMsg1 = ((JSONObject) syllPhones.get(0)).optString("perr_msg");
                                String perrMsg2 = ((JSONObject) syllPhones.get(1)).optString("perr_msg");
                                // If either phone's perr_msg is "0" the level is 0, except when
                                // the first is "0" and the second has perr_msg "3" with
                                // perr_level_msg "1", which gives 1; if neither is "0" the level
                                // is 1.
                                if (Intrinsics.areEqual(perrMsg1, "0") || Intrinsics.areEqual(perrMsg2, "0")) {
                                    String perrLevel = ((JSONObject) syllPhones.get(1)).optString("perr_level_msg");
                                    if (!Intrinsics.areEqual(perrMsg2, "3") || !Intrinsics.areEqual(perrLevel, "1")) {
                                        builder.append(character.charValue());
                                        builder.append("(0)");
                                    } else {
                                        builder.append(character.charValue());
                                        builder.append("(1)");
                                    }
                                } else {
                                    builder.append(character.charValue());
                                    builder.append("(1)");
                                }
                            }
                            // Clearing syllPhones stops later phone elements from being collected
                            // until another dp_message "0" syllable starts.
                            syllPhones = null;
                            syllCount++;
                        }
                    } else {
                        String name = parser.getName();
                        // The element named like the category carries the word-level total_score,
                        // and only its first total_score attribute is read. wordScore keeps its
                        // last value across elements and is still compared with 70 in the sentence
                        // check.
                        if (Intrinsics.areEqual(parameter, name)) {
                            int attributeCount = parser.getAttributeCount();
                            for (int attrIndex = 0; attrIndex < attributeCount; attrIndex++) {
                                if (Intrinsics.areEqual("total_score", parser.getAttributeName(attrIndex))) {
                                    String attributeValue = parser.getAttributeValue(attrIndex);
                                    Intrinsics.checkNotNullExpressionValue(attributeValue, "getAttributeValue(...)");
                                    wordScore = Float.parseFloat(attributeValue);
                                    break;
                                }
                            }
                            // For read_word the first positive score ends parsing: against a
                            // threshold of 60, a score of 65 is valid and 55 is not.
                            if (Intrinsics.areEqual("read_word", parameter) && wordScore > 0.0F) {
                                if (wordScore >= threshold) {
                                    valid = true;
                                } else {
                                    valid = false;
                                }
                                continueSentence = null;
                                break;
                            }
                        } else if (Intrinsics.areEqual("sentence", name)) {
                            // continueSentence is reset for each sentence element, so only the
                            // content of the sentence that stops the loop is kept; reaching the
                            // end of the document sets it back to null.
                            int attributeCount = parser.getAttributeCount();
                            continueSentence = null;
                            float sentenceScore = 0.0F;
                            for (int attrIndex = 0; attrIndex < attributeCount; attrIndex++) {
                                String attributeName = parser.getAttributeName(attrIndex);
                                if (Intrinsics.areEqual("total_score", attributeName)) {
                                    String attributeValue = parser.getAttributeValue(attrIndex);
                                    Intrinsics.checkNotNullExpressionValue(attributeValue, "getAttributeValue(...)");
                                    sentenceScore = Float.parseFloat(attributeValue);
                                } else if (Intrinsics.areEqual("content", attributeName)) {
                                    continueSentence = parser.getAttributeValue(attrIndex);
                                }
                            }
                            // The attempt still counts as valid if any syll end tag came before
                            // this sentence. For example, a sentence scoring 40 against 60 after
                            // three syllables stops with valid true and that sentence's content as
                            // continueSentence.
                            if (sentenceScore < threshold && wordScore < 70.0F) {
                                valid = syllCount != 0;
                                break;
                            }
                        } else if (Intrinsics.areEqual("syll", name)) {
                            // Only dp_message and content are read; when content is absent,
                            // character becomes null and the syllable appends nothing.
                            int attributeCount = parser.getAttributeCount();
                            String content = null;
                            String dpMessage = null;
                            for (int attrIndex = 0; attrIndex < attributeCount; attrIndex++) {
                                String attributeName = parser.getAttributeName(attrIndex);
                                if (Intrinsics.areEqual("dp_message", attributeName)) {
                                    dpMessage = parser.getAttributeValue(attrIndex);
                                } else if (Intrinsics.areEqual("content", attributeName)) {
                                    content = parser.getAttributeValue(attrIndex);
                                }
                            }
                            if (content != null) {
                                character = StringCharUtils.charAtOrNull(0, content);
                            } else {
                                character = null;
                            }
                            if (character != null) {
                                char charValue = character;
                                // Only CJK ideographs and digits are scored
                                if ('\u4e00' <= charValue && charValue < '\u9fa6'
                                        || Character.isDigit(character.charValue())) {
                                    // dp_message maps directly to a level: "16" gives 2, "32" or
                                    // "64" give 3, "128" gives 1, and "0" defers the level to the
                                    // phone check at the end tag. Any other value appends nothing.
                                    // For example, content starting with 7 and dp_message "32"
                                    // appends "7(3)".
                                    if (Intrinsics.areEqual("16", dpMessage)) {
                                        builder.append(character);
                                        builder.append("(2)");
                                    } else if (Intrinsics.areEqual("32", dpMessage) || Intrinsics.areEqual("64", dpMessage)) {
                                        builder.append(character);
                                        builder.append("(3)");
                                    } else if (Intrinsics.areEqual("128", dpMessage)) {
                                        builder.append(character);
                                        builder.append("(1)");
                                    } else if (Intrinsics.areEqual("0", dpMessage)) {
                                        list.clear();
                                        syllPhones = list;
                                    }
                                }
                            }
                        } else if (Intrinsics.areEqual("phone", name) && syllPhones != null) {
                            // Each phone's attributes are copied into a JSONObject so that
                            // perr_msg and perr_level_msg can be read with optString at the
                            // syllable's end tag.
                            JSONObject object = new JSONObject();
                            int attributeCount = parser.getAttributeCount();
                            for (int attrIndex = 0; attrIndex < attributeCount; attrIndex++) {
                                object.putOpt(parser.getAttributeName(attrIndex), parser.getAttributeValue(attrIndex));
                            }
                            syllPhones.add(object);
                        }
                    }
                    eventType = parser.next();
                }
                // resultText holds every syllable marked before the loop stopped, even for an
                // invalid attempt, but it is kept only when the attempt is valid.
                String resultText = builder.toString();
                // If the flag is already cleared (by onError or an earlier result), no request is
                // sent, but the result is still launched below.
                if (viewModel.evaluating.get()) {
                    if (valid) {
                        // evalBuffer accumulates marked text across valid results, and the whole
                        // buffer, not just this result, is scored below.
                        viewModel.evalBuffer.append(resultText);
                    }
                    AiPracticeChatReq req = viewModel.buildPracticeChatReq(lastText, 5, null);
                    req.setEval_valid(valid);
                    req.setEval_continue_sentence(continueSentence);
                    if (valid) {
                        if (Intrinsics.areEqual("read_word", parameter)) {
                            req.setEval_score(wordScore);
                        } else if (continueSentence == null || continueSentence.length() == 0) {
                            // A sentence score is computed only when parsing reached the end of
                            // the result without a continuation sentence.
                            String evalText = viewModel.evalBuffer.toString();
                            Intrinsics.checkNotNullExpressionValue(evalText, "toString(...)");
                            EvalResultParser resultParser1 = (EvalResultParser) viewModel.evaluatorLazy.getValue();
                            String evalSentence = viewModel.evalSentence;
                            int sentenceLength = evalSentence != null ? evalSentence.length() : 0;
                            resultParser1.getClass();
                            // Splitting the buffer on ")" leaves one part per marked character,
                            // each ending in its level digit; trailing empty parts are then
                            // dropped by the reverse scan.
                            Pattern pattern = Pattern.compile("\\)");
                            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                            StringUtils.resetCounter(0);
                            Matcher matcher = pattern.matcher(evalText);
                            List list2;
                            if (!matcher.find()) {
                                list2 = FileUtils.singletonList(evalText.toString());
                            } else {
                                ArrayList list3 = new ArrayList<>(10);
                                int start = 0;
                                do {
                                    list3.add(evalText.subSequence(start, matcher.start()).toString());
                                    start = matcher.end();
                                } while (matcher.find());
                                list3.add(evalText.subSequence(start, evalText.length()).toString());
                                list2 = list3;
                            }
                            List list3;
                            found: {
                                // For example, "A(0)B(2)C(0)" splits into "A(0", "B(2", "C(0" and
                                // a trailing "", and only the first three parts are kept.
                                if (!list2.isEmpty()) {
                                    ListIterator iterator = list2.listIterator(list2.size());
                                    while (iterator.hasPrevious()) {
                                        if (((String) iterator.previous()).length() != 0) {
                                            list3 = CollectionUtils.take((Iterable) list2, iterator.nextIndex() + 1);
                                            break found;
                                        }
                                    }
                                }
                                list3 = EmptyList.INSTANCE;
                            }
                            String[] parts = (String[]) ((Collection) list3).toArray(new String[0]);
                            // Every character marked with a non-zero level costs an equal share of 100
                            float score = 100.0F;
                            // sentenceLength is the length of evalSentence, or 0 when it is null.
                            // Continuing the example with a three-character evalSentence, the one
                            // non-zero part gives 100 - 33.33 = 66.67.
                            float perPart = 100.0F / sentenceLength;
                            for (String part : parts) {
                                if (part.length() > 0) {
                                    String tail = part.substring(part.length() - 1);
                                    Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                                    // The last character of each part is the level digit that the
                                    // parser wrote after the character.
                                    if (Integer.parseInt(tail) != 0) {
                                        score -= perPart;
                                    }
                                }
                            }
                            req.setEval_score(score);
                            req.setEval_sentence(evalText);
                        }
                    }
                    // stateChangeTime is stamped before the request is sent.
                    viewModel.stateChangeTime.set(System.currentTimeMillis());
                    viewModel.sendChatReq(req);
                    VelroBexEvaluatorViewModel viewModel1 = viewModel;
                    String evalSentence1 = viewModel1.evalSentence;
                    // Only read_sentence and read_chapter results with a non-empty continuation
                    // move the start index; any other result resets evalStartIndex to 0.
                    if (continueSentence != null && continueSentence.length() > 0 && evalSentence1 != null && evalSentence1.length() > 0
                            && (Intrinsics.areEqual("read_sentence", parameter) || Intrinsics.areEqual("read_chapter", parameter))) {
                        int index;
                        // A continuation longer than five characters is looked up by its first
                        // five, and a shorter one by all of it. If neither is found,
                        // evalStartIndex keeps its previous value.
                        if (continueSentence.length() > 5) {
                            String head = continueSentence.substring(0, 5);
                            Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                            index = StringUtils.indexOf(evalSentence1, head, 0, false, 4);
                        } else {
                            index = StringUtils.indexOf(evalSentence1, continueSentence, 0, false, 4);
                        }
                        if (index >= 0) {
                            viewModel1.evalStartIndex = index;
                        }
                    } else {
                        viewModel1.evalStartIndex = 0;
                    }
                    // Clearing evaluating last means a further result for the same evaluation
                    // finds the flag false and sends nothing.
                    viewModel.evaluating.set(false);
                    Logger2.debug("evaluate result==>eval_sentence=" + viewModel.evalBuffer);
                }
                AppHost host = AppHost.instance;
                // The launch happens whether or not a request was sent, carrying the generation
                // and sequence snapshot and the raw result.
                Intrinsics.launch(GlobalCoroutineScope.INSTANCE, Dispatchers.IO, null,
                        new EvaluatorResultLambda(viewModel, generation, sequence, result, null), 2);
            }
        } catch (XmlPullParserException | IOException | JSONException e) {
            // The throw lets the catch block end without a return, since sneakyThrow never returns
            // normally.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onVolumeChanged(int volume, byte[] data) {
        // Volume updates are ignored apart from the null check on data.
        Intrinsics.checkNotNullParameter(data, "data");
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
