/*
 * Renders each DetailItem's content text as one of three row kinds: an image for text starting
 * with "www", "http" or "list/"; a button that opens a link for text starting with "@button"; or
 * plain text otherwise. Each branch sets the visibility of all three views, so a reused holder
 * never keeps the previous row's kind. Any exception while binding hides all three views and
 * leaves the row empty.
 */
package app.ui.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import utils.ActionHelper;

import f2.l_2;

import holders.LinkViewHolder;

import model.DetailItem;

import java.util.ArrayList;
import java.util.List;

public final class LinkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final Context context;
    public final List<DetailItem> links;

    public LinkListAdapter(Context context, ArrayList<DetailItem> links) {
        this.context = context;
        this.links = links;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinkViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        LinkViewHolder viewHolder = (LinkViewHolder) holder;
        View buttonView = viewHolder.button, imageLayout = viewHolder.imageLayout;
        TextView textView = viewHolder.text;

        // Null content makes startsWith throw, which is caught below, so the row shows nothing.
        String content = links.get(position).content;

        try {
            // This test runs before the "@button" test, so image prefixes win.
            if (content.startsWith("www") || content.startsWith("http")|| content.startsWith("list/")) {
                textView.setVisibility(View.GONE);
                imageLayout.setVisibility(View.VISIBLE);
                buttonView.setVisibility(View.GONE);

                // entries starting with "list/" are bundled assets
                String graphicsLink = content.startsWith("list/") ? "file:///android_asset/" + content : content;

                com.bumptech.glide.a_2.d(context)
                        .n(graphicsLink)
                        .d(l_2.a)
                        .e().j().w(viewHolder.image);

            } else if (content.startsWith("@button")) {
                textView.setVisibility(View.GONE);
                imageLayout.setVisibility(View.GONE);
                buttonView.setVisibility(View.VISIBLE);

                // format: "@button<label>,<link>"
                String buttonContent = content.substring(7);
                // Text without a comma has no element at index 1 and throws, which hides the row.
                // A second comma cuts the link there. Only the link is trimmed, not the label.
                content = buttonContent.split(",")[1].trim();

                Log.d("LinkListAdapter", "open link : "+content);

                viewHolder.buttonLabel.setText(""+buttonContent.split(",")[0]);

                final String link = content;
                buttonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Links that start with neither prefix are ignored, so the click does
                        // nothing.
                        if (link.startsWith("http") || link.startsWith("www")) {
                            // A link starting with www has no scheme: http is put in front so that
                            // a browser takes it.
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(link.startsWith("www") ? "http://" + link : link));
                            // NEW_TASK is needed to start an activity from a context that may not
                            // be an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            // The link is opened only when ActionHelper.canResolve reports true;
                            // otherwise a toast is shown.
                            if (ActionHelper.canResolve(context, intent)) {
                                context.startActivity(intent);
                            } else {
                                Toast.makeText(context, "There is no app available", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });


            } else {

                textView.setVisibility(View.VISIBLE);
                imageLayout.setVisibility(View.GONE);
                buttonView.setVisibility(View.GONE);

                // Plain text is shown as is, including text with no prefix at all.
                textView.setText(content);
            }
        } catch (Exception e){
            // Any failure above, such as null content or a button text without a comma, leaves
            // every view hidden.
            textView.setVisibility(View.GONE);
            imageLayout.setVisibility(View.GONE);
            buttonView.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return links.size();
    }
}
