/*
 * Wires a ZoomControls widget to an ImageView so each zoom-in click grows the image by 100 px in
 * both dimensions and each zoom-out click shrinks it by 100 px while it is wider than 305 px.
 */
package calles.platenses;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ZoomControls;

public class ManipularImagen {

    /**
     * Last size applied, written by both listeners.
     */
    int sizeX, sizeY;

    public void  ControlDeZoom(final ImageView imagen, ZoomControls zoom){

        zoom.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int x = imagen.getWidth();
                int y = imagen.getHeight();

                // Steps from the view's current size, so a 400x300 image becomes 500x400.
                sizeX = x + 100;
                sizeY = y + 100;

                imagen.setLayoutParams(new LinearLayout.LayoutParams(sizeX, sizeY));
            }
        });

        zoom.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int x = imagen.getWidth();
                int y = imagen.getHeight();

                // only shrink while the image is still wider than 305 px
                if (x > 305 ){
                    // A 406 px width gives 306, then 206, after which further clicks do nothing.
                    sizeX = x - 100;
                    sizeY = y - 100;

                    imagen.setLayoutParams(new LinearLayout.LayoutParams(sizeX, sizeY));
                }

            }
        });
    }
}
