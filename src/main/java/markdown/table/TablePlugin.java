/*
 * Adds markdown table support: it installs a table block parser, registers a TableNodeHandler for
 * each table node type, and looks after the TableSpans found in a TextView's text. After text is
 * set, every TableSpan gets a DecoderHolder for that TextView, and the view gets a single
 * attach-state listener, kept under a tag. clearSpanHolders drops those holders again, and reset
 * clears the row state shared by the handlers before the next render.
 */
package markdown.table;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.decode.DecoderHolder;

import config.ConfigBuilder;

import io.noties.markwon.ext.tables.R;

import java.util.Collections;

import parser.TableParserFactory;
import render.BasePlugin;
import render.RendererRegistry;
import tables.TableBodyNode;
import tables.TableCellNode;
import tables.TableHeaderNode;
import tables.TableNode;
import tables.TableRowNode;
import theme.TableTheme;

public final class TablePlugin extends BasePlugin {
    /**
     * One state instance is shared by all five handlers registered in configureVisitor.
     */
    public final TableRenderState state;

    public TablePlugin(TableTheme tableTheme) {
        this.state = new TableRenderState(tableTheme);
    }

    @Override
    public final void afterSetText(TextView textView) {
        TableSpan[] tableSpanArr;
        CharSequence text = textView.getText();
        // Empty or non-Spanned text cannot carry TableSpans, so nothing is attached.
        if (!TextUtils.isEmpty(text) && (text instanceof Spanned)) {
            tableSpanArr = ((Spanned) text).getSpans(0, text.length(), TableSpan.class);
        } else {
            tableSpanArr = null;
        }
        if (tableSpanArr != null && tableSpanArr.length > 0) {
            // The tag is a marker against registering a second listener each time text is set on
            // the same view.
            if (textView.getTag(R.id.markwon_tables_scheduler) == null) {
                AttachStateChangeListener attachStateChangeListener = new AttachStateChangeListener(textView, 0);
                textView.addOnAttachStateChangeListener(attachStateChangeListener);
                textView.setTag(R.id.markwon_tables_scheduler, attachStateChangeListener);
            }
            // One holder serves every table span in this text.
            DecoderHolder decoderHolder = new DecoderHolder(textView);
            int length = tableSpanArr.length;
            for (int i = 0; i < length; i++) {
                tableSpanArr[i].holder = decoderHolder;
            }
        }
    }

    @Override
    public final void reset() {
        TableRenderState tableRenderState = this.state;
        // Clears leftovers from an earlier render, such as cells from an interrupted row, so they
        // cannot leak into the next table.
        tableRenderState.rows = null;
        tableRenderState.headerPending = false;
        tableRenderState.rowCounter = 0;
    }

    @Override
    public final void clearSpanHolders(AppCompatTextView appCompatTextView, Spanned spanned) {
        TableSpan[] tableSpanArr;
        // Reads the view's current text; the spanned argument is not used.
        CharSequence text = appCompatTextView.getText();
        if (!TextUtils.isEmpty(text) && (text instanceof Spanned)) {
            tableSpanArr = ((Spanned) text).getSpans(0, text.length(), TableSpan.class);
        } else {
            tableSpanArr = null;
        }
        if (tableSpanArr != null && tableSpanArr.length > 0) {
            for (TableSpan tableSpan : tableSpanArr) {
                // With no holder left, a pending TableSpanRefresher run does nothing.
                tableSpan.holder = null;
            }
        }
    }

    @Override
    public final void configureParser(ConfigBuilder configBuilder) {
        configBuilder.setBlockParsers(Collections.singleton(new TableParserFactory(1)));
    }

    @Override
    public final void configureVisitor(RendererRegistry rendererRegistry) {
        TableRenderState tableRenderState = this.state;
        tableRenderState.getClass();
        // Each kind number must match the switch in TableNodeHandler.render: 4 table, 3 header, 2
        // body, 1 row, 0 cell.
        rendererRegistry.register(TableNode.class, new TableNodeHandler(tableRenderState, 4));
        rendererRegistry.register(TableHeaderNode.class, new TableNodeHandler(tableRenderState, 3));
        rendererRegistry.register(TableBodyNode.class, new TableNodeHandler(tableRenderState, 2));
        rendererRegistry.register(TableRowNode.class, new TableNodeHandler(tableRenderState, 1));
        rendererRegistry.register(TableCellNode.class, new TableNodeHandler(tableRenderState, 0));
    }
}
