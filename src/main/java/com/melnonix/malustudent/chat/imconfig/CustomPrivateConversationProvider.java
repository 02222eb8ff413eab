/*
 * Renders one row of the private-conversation list for the RongIM kit. newView inflates the row
 * once and caches its child views in a ViewHolder stored as the view's tag, and bindView later
 * fills that holder for each conversation. The content line is picked by priority: a mention wins
 * over a draft, and either wins over the normal last-message summary. Each content helper
 * ellipsizes text to the TextView's measured width, and when the view has no usable width yet it
 * posts the same work to run later. Titles and portraits come from the kit's user-info cache,
 * falling back to the raw user id or null.
 */
package com.melnonix.malustudent.chat.imconfig;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnonix.malustudent.R;

import io.rong.common.RLog;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RecallNotificationMessage;

/**
 * describe: 自定义私聊会话列表项
 */
@ConversationProviderTag(conversationType = "private", portraitPosition = 1)
public class CustomPrivateConversationProvider implements IContainerItemProvider.ConversationProvider<UIConversation> {

    @Override
    public View newView(Context context, ViewGroup group) {
        // The layout is inflated with a null parent, so the root's layout_ attributes are not
        // resolved against any container here. bindView casts the tag set below, so every row it
        // receives must have been created by this method.
        View view = LayoutInflater.from(context).inflate(R.layout.item_private_conversation_provider, null);
        ViewHolder holder = new ViewHolder();
        holder.title = (TextView) view.findViewById(R.id.rc_conversation_title);
        holder.time = (TextView) view.findViewById(R.id.rc_conversation_time);
        holder.content = (TextView) view.findViewById(R.id.rc_conversation_content);
        holder.notificationBlockImage = (ImageView) view.findViewById(R.id.rc_conversation_msg_block);
        holder.readStatus = (ImageView) view.findViewById(R.id.rc_conversation_status);
        holder.rcTvConversationAddress = (TextView) view.findViewById(R.id.rc_conversation_address);
        view.setTag(holder);
        return view;
    }

    /**
     * Fills a row that may be recycled from another conversation, which is why icon visibility and
     * compound drawables are set explicitly on most paths. A null conversation clears only the
     * title, time and content text; the icons keep whatever state the previous bind left.
     */
    @Override
    public void bindView(View view, int position,
                         UIConversation conversation) {
        ViewHolder holder = (ViewHolder) view.getTag();
        if (conversation == null) {
            holder.title.setText(null);
            holder.time.setText(null);
            holder.content.setText(null);
        } else {
            String conversationTitle = conversation.getUIConversationTitle();

            holder.title.setText(conversationTitle);
            String time = RongDateUtils.getConversationListFormatDate(conversation.getUIConversationTime(), view.getContext());
            holder.time.setText(time);
            // Mentions take precedence over drafts: with both present, the mention text is shown
            // and the draft is not. On this path the read tick is hidden whatever the send status
            // is.
            if (!TextUtils.isEmpty(conversation.getDraft()) || conversation.getMentionedFlag()) {
                if (conversation.getMentionedFlag()) {
                    handleMentionedContent(holder, view, conversation);
                } else {
                    handleDraftContent(holder, view, conversation);
                }
                holder.readStatus.setVisibility(View.GONE);

            } else {
                // Defaults to false when the boolean resource is missing, and in that case the
                // read tick's visibility is left untouched.
                boolean readReceipt = false;
                try {
                    readReceipt = view.getResources().getBoolean(R.bool.rc_read_receipt);
                } catch (Resources.NotFoundException ex) {
                    RLog.e("PrivateConversationProvider", "rc_read_receipt not configure in rc_config.xml");
                    ex.printStackTrace();
                }
                if (readReceipt) {
                    // The tick shows only on the current user's own message that has been read,
                    // and not when the last message is a recall notice. Example: sender equals the
                    // current user, status READ, text content gives VISIBLE; the same with a
                    // RecallNotificationMessage gives GONE.
                    if (conversation.getSentStatus() == Message.SentStatus.READ
                            && conversation.getConversationSenderId().equals(RongIM.getInstance().getCurrentUserId())
                            && !(conversation.getMessageContent() instanceof RecallNotificationMessage)) {
                        holder.readStatus.setVisibility(View.VISIBLE);
                    } else {
                        holder.readStatus.setVisibility(View.GONE);
                    }
                }
                handleCommonContent(holder, conversation);
            }
            // Looks up the provider annotation of the last message's class, so the send-state icon
            // is drawn only for message types whose tag has showWarning set.
            ProviderTag tag = null;
            if (RongContext.getInstance() != null && conversation.getMessageContent() != null)
                tag = RongContext.getInstance().getMessageProviderTag(conversation.getMessageContent().getClass());

            // All of these must hold: status FAILED or SENDING, a tag with showWarning, and the
            // current user as sender. Every other case clears the left drawable, so a recycled row
            // does not keep a stale icon.
            if (conversation.getSentStatus() != null && (conversation.getSentStatus() == Message.SentStatus.FAILED || conversation.getSentStatus() == Message.SentStatus.SENDING) && tag != null && tag.showWarning() && (conversation.getConversationSenderId() != null && conversation.getConversationSenderId().equals(RongIM.getInstance().getCurrentUserId()))) {
                Drawable left = null;
                // The failure bitmap's width is used as both width and height for whichever icon
                // is chosen, so the sending icon is drawn in the same square box. The bitmap is
                // decoded on every bind that reaches this branch.
                int imgWH = BitmapFactory.decodeResource(view.getResources(), R.drawable.rc_conversation_list_msg_send_failure).getWidth();
                // With a draft present, no icon is set even though the outer check passed, and the
                // content's drawable is cleared.
                if (conversation.getSentStatus() == Message.SentStatus.FAILED && TextUtils.isEmpty(conversation.getDraft())) {
                    left = view.getContext().getResources().getDrawable(R.drawable.rc_conversation_list_msg_send_failure);
                } else if (conversation.getSentStatus() == Message.SentStatus.SENDING && TextUtils.isEmpty(conversation.getDraft())) {
                    left = view.getContext().getResources().getDrawable(R.drawable.rc_conversation_list_msg_sending);
                }
                if (left != null) {
                    left.setBounds(0, 0, imgWH, imgWH);
                    // setCompoundDrawables draws with the bounds already on the drawable, which is
                    // why setBounds is called first; the 10 px padding separates the icon from the
                    // text.
                    holder.content.setCompoundDrawablePadding(10);
                    holder.content.setCompoundDrawables(left, null, null, null);
                } else {
                    holder.content.setCompoundDrawables(null, null, null, null);
                }
            } else {
                holder.content.setCompoundDrawables(null, null, null, null);
            }
            Conversation.ConversationNotificationStatus notificationStatus = conversation.getNotificationStatus();
            // Only DO_NOT_DISTURB shows the mute icon; a null status hides it.
            if (notificationStatus != null && notificationStatus.equals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB)) {
                holder.notificationBlockImage.setVisibility(View.VISIBLE);
            } else {
                holder.notificationBlockImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Falls back to the raw id when the cache has no entry for it.
     */
    @Override
    public String getTitle(String userId) {
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
        return userInfo != null ? userInfo.getName() : userId;
    }

    @Override
    public Uri getPortraitUri(String userId) {
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
        return userInfo == null ? null : userInfo.getPortraitUri();
    }

    /**
     * Always returns null; bindView builds the content line itself and does not call this.
     */
    public Spannable getSummary(UIConversation data) {
        return null;
    }


    /**
     * Ellipsizes the summary at the end to the content width minus 60 px. Example: width 500 gives
     * a 440 px budget, and longer text is cut with an ellipsis. At 60 px or less, which includes
     * the width of 0 a view has before its first layout, the work is posted to the view's queue
     * and the width is checked again then.
     */
    private void handleCommonContent(final ViewHolder holder, final UIConversation data) {
        final int emojiWidth = 60;
        if (holder.content.getWidth() > emojiWidth
                && data.getConversationContent() != null) {

            CharSequence cutStr = TextUtils.ellipsize(data.getConversationContent(),
                    holder.content.getPaint(),
                    holder.content.getWidth() - emojiWidth,
                    TextUtils.TruncateAt.END);
            holder.content.setText(cutStr, TextView.BufferType.SPANNABLE);

        } else {
            // The content is captured now, so the posted Runnable uses this conversation's text
            // rather than reading the conversation again later.
            final CharSequence cutStr = data.getConversationContent();

            holder.content.post(new Runnable() {

                @Override
                public void run() {

                    if (holder.content.getWidth() > emojiWidth
                            && cutStr != null) {

                        CharSequence cutStr1 = TextUtils.ellipsize(cutStr,
                                holder.content.getPaint(),
                                holder.content.getWidth() - emojiWidth,
                                TextUtils.TruncateAt.END);
                        holder.content.setText(cutStr1, TextView.BufferType.SPANNABLE);

                    } else {
                        // If the width is still 60 px or less when the Runnable runs, the summary
                        // is set uncut.
                        holder.content.setText(cutStr);
                    }

                }
            });
        }
    }

    /**
     * Prefixes the draft with a localized label and a space, ellipsizes the whole string, and
     * colors only the label with the draft color. The span end is clamped to the cut length
     * because ellipsizing can make the text shorter than the label; for example, a 6-char label
     * cut down to 4 chars is colored over 0..4.
     */
    private void handleDraftContent(final ViewHolder holder, final View view, final UIConversation data) {
        // The builder is shared with the posted Runnable, which appends into it only if the first
        // branch was not taken.
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        final String preStr = view.getContext().getString(R.string.rc_message_content_draft);
        final int emojiWidth = 60;
        if (holder.content.getWidth() > emojiWidth) {
            CharSequence cutStr = TextUtils.ellipsize(preStr + " " + data.getDraft(),
                    holder.content.getPaint(),
                    holder.content.getWidth() - emojiWidth,
                    TextUtils.TruncateAt.END);
            SpannableString spannable = new SpannableString(cutStr);
            int end = preStr.length();
            if (end > cutStr.length()) {
                end = cutStr.length();
            }
            spannable.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.rc_draft_color)),
                    0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannable);
            AndroidEmoji.ensure(builder);
            holder.content.setText(builder, TextView.BufferType.SPANNABLE);

        } else {
            holder.content.post(new Runnable() {

                @Override
                public void run() {

                    if (holder.content.getWidth() > emojiWidth) {
                        CharSequence cutStr = TextUtils.ellipsize(preStr + " " + data.getDraft(),
                                holder.content.getPaint(),
                                holder.content.getWidth() - emojiWidth,
                                TextUtils.TruncateAt.END);
                        SpannableString spannable = new SpannableString(cutStr);
                        int end = preStr.length();
                        if (end > cutStr.length()) {
                            end = cutStr.length();
                        }
                        spannable.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.rc_draft_color)),
                                0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(spannable);
                    } else {
                        // Uncut fallback: the span can safely run to preStr.length() because the
                        // full string always begins with the label.
                        String str = preStr + " " + data.getDraft();
                        SpannableString spannable = new SpannableString(str);
                        spannable.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.rc_draft_color)),
                                0, preStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(spannable);
                    }
                    AndroidEmoji.ensure(builder);
                    holder.content.setText(builder, TextView.BufferType.SPANNABLE);
                }
            });
        }

    }

    /**
     * Same flow as the draft helper, but the label is the mention text and it prefixes the
     * conversation's last-message content, colored with the mention color.
     */
    private void handleMentionedContent(final ViewHolder holder, final View view, final UIConversation data) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        final String preStr = view.getContext().getString(R.string.rc_message_content_mentioned);
        final int emojiWidth = 60;
        if (holder.content.getWidth() > emojiWidth) {

            CharSequence cutStr = TextUtils.ellipsize(preStr + " " + data.getConversationContent(),
                    holder.content.getPaint(),
                    holder.content.getWidth() - emojiWidth,
                    TextUtils.TruncateAt.END);
            SpannableString spannable = new SpannableString(cutStr);
            int end = preStr.length();
            if (end > cutStr.length()) {
                end = cutStr.length();
            }
            spannable.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.rc_mentioned_color)),
                    0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannable);
            AndroidEmoji.ensure(builder);
            holder.content.setText(builder, TextView.BufferType.SPANNABLE);

        } else {
            holder.content.post(new Runnable() {

                @Override
                public void run() {

                    if (holder.content.getWidth() > emojiWidth) {
                        CharSequence cutStr = TextUtils.ellipsize(preStr + " " + data.getConversationContent(),
                                holder.content.getPaint(),
                                holder.content.getWidth() - 40,
                                TextUtils.TruncateAt.END);
                        SpannableString spannable = new SpannableString(cutStr);
                        int end = preStr.length();
                        if (end > cutStr.length()) {
                            end = cutStr.length();
                        }
                        spannable.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.rc_mentioned_color)),
                                0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(spannable);
                    } else {
                        String str = preStr + " " + data.getConversationContent();
                        SpannableString spannable = new SpannableString(str);
                        spannable.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.rc_mentioned_color)),
                                0, preStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(spannable);
                    }
                    AndroidEmoji.ensure(builder);
                    holder.content.setText(builder, TextView.BufferType.SPANNABLE);
                }
            });
        }

    }

    /**
     * Child views are looked up once in newView and read back through the view tag on each bind,
     * so findViewById is not repeated for recycled rows.
     */
    public class ViewHolder {
        TextView title;
        TextView content;
        TextView time;
        ImageView readStatus;
        ImageView notificationBlockImage;
        TextView rcTvConversationAddress;
    }
}
