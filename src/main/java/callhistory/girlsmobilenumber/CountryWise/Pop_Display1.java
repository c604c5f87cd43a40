/*
 * Displays the Glob.models entry at the index passed in the "id" extra, using the layout
 * activity_pop__display1. The picture is loaded through Glide from the value of c(), and the name,
 * city, age and hobby go into text views. The value of e() is saved in mob_num so that openDialog1
 * can show it later. The back arrow reuses onBackPressed, so the static flag is set on either way
 * out.
 */
package callhistory.girlsmobilenumber.CountryWise;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import callhistory.girlsmobilenumber.R;
import callhistory.girlsmobilenumber.Subfile.Glob;

import com.bumptech.glide.Glide;

public class Pop_Display1 extends AppCompatActivity {
    public static boolean fb_main_show1;
    ImageView ivpic,iv_back;
    TextView tvName,tvCity,tvAge,tvHobby;
    int position;
    String mob_num;
    TextView tv_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop__display1);

        position=getIntent().getIntExtra("id",0);

        ivpic=(ImageView)findViewById(R.id.ivpic);
        // Glide loads the image asynchronously and is tied to this activity, so it stops the
        // request if the activity is destroyed before the image arrives.
        Glide.with(Pop_Display1.this).load(Glob.models.get(position).c()).into(ivpic);

        tvName=(TextView)findViewById(R.id.tvName);
        tvName.setText(Glob.models.get(position).getName());

        tvCity=(TextView)findViewById(R.id.tvCity);
        tvCity.setText(Glob.models.get(position).getCity());

        tvAge=(TextView)findViewById(R.id.tvAge);
        tvAge.setText(Glob.models.get(position).getAge());

        tvHobby=(TextView)findViewById(R.id.tvHobby);
        tvHobby.setText(Glob.models.get(position).getHobby());


        mob_num=Glob.models.get(position).e();


        iv_back=(ImageView)findViewById(R.id.iv_back);
        // Calling onBackPressed here, instead of finish directly, makes the arrow set
        // fb_main_show1 just as the system back key does.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



    }
    /**
     * Takes a View so the layout can bind it as an onClick handler. The number follows the words
     * after a colon.
     */
    public void openDialog1(View v) {

        // A new Dialog is built on every click, so repeated taps each show a fresh one.
        final Dialog dialog = new Dialog(Pop_Display1.this);
        dialog.setContentView(R.layout.pop_layout_dialog_add);
        dialog.setCancelable(true);
        dialog.show();
        ((TextView)dialog.findViewById(R.id.tv_text)).setText("My Real Number: "+mob_num);

        dialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
    }
    @Override
    public void onBackPressed() {
        fb_main_show1 = true;


        finish();
    }
}
