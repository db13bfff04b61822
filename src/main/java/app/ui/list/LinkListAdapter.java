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

/**
 * Shows each DetailItem content string as an image, a link button or plain text, picked by its
 * prefix.
 */
public final class LinkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final Context context;
    public final List<DetailItem> links;

    public LinkListAdapter(Context context, ArrayList<DetailItem> mLinkList) {
        this.context = context;
        this.links = mLinkList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinkViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        LinkViewHolder aPos = (LinkViewHolder) holder;
        View buttonTextView = aPos.button, iconImageView = aPos.imageLayout;;
        TextView textTextView = aPos.text;

        // A null content throws on the first startsWith and is caught below, which hides all three
        // views.
        String URL = links.get(position).content;

        try {
            if (URL.startsWith("www") || URL.startsWith("http")|| URL.startsWith("list/")) {
                textTextView.setVisibility(View.GONE);
                iconImageView.setVisibility(View.VISIBLE);
                buttonTextView.setVisibility(View.GONE);

                // entries starting with "list/" are bundled assets
                String graphicsLink = URL.startsWith("list/") ? "file:///android_asset/" + URL : URL;

                // Glide loads the plain URL for web entries and the asset file path for "list/"
                // entries.
                com.bumptech.glide.a_2.d(context)
                        .n(graphicsLink)
                        .d(l_2.a)
                        .e().j().w(aPos.image);

            } else if (URL.startsWith("@button")) {
                textTextView.setVisibility(View.GONE);
                iconImageView.setVisibility(View.GONE);
                buttonTextView.setVisibility(View.VISIBLE);

                // format: "@button<label>,<link>"
                String btnContentStr = URL.substring(7);
                URL = btnContentStr.split(",")[1].trim();

                Log.d("LinkListAdapter", "open link : "+URL);

                // Only the text before the first comma is the label; any text after a second comma
                // is dropped.
                aPos.buttonLabel.setText(""+btnContentStr.split(",")[0]);

                final String finalURL = URL;
                buttonTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        String link = finalURL;
                        // Links not starting with http or www are ignored on click, with no
                        // message.
                        if (link.startsWith("http") || link.startsWith("www")) {
                            Context conT = context;
                            Intent activityChooser;
                            // A link starting with www has no scheme: http is put in front so that
                            // a browser takes it.
                            activityChooser = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(link.startsWith("www") ? "http://" + link : link));
                            // NEW_TASK is needed since context may not be an Activity; CLEAR_TASK
                            // also clears the target task.
                            activityChooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activityChooser.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            // Checking first avoids ActivityNotFoundException when no app handles
                            // the link.
                            if (ActionHelper.canResolve(conT, activityChooser)) {
                                conT.startActivity(activityChooser);
                            } else {
                                Toast.makeText(conT, "There is no app available", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });


            } else {

                textTextView.setVisibility(View.VISIBLE);
                iconImageView.setVisibility(View.GONE);
                buttonTextView.setVisibility(View.GONE);

                textTextView.setText(URL);
            }
        } catch (Exception e){
            // Any failure in parsing or binding leaves the row blank instead of crashing the list.
            textTextView.setVisibility(View.GONE);
            iconImageView.setVisibility(View.GONE);
            buttonTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return links.size();
    }
}
