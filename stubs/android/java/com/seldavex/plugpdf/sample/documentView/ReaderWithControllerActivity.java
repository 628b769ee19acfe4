// A stand-in for the PDF SDK's reader activity (no renderer is rebuilt): it opens the file named by
// the "fileName" extra and shows the file's name and its page count, or a message when the file is
// missing.
package com.seldavex.plugpdf.sample.documentView;

import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReaderWithControllerActivity extends AppCompatActivity {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        setContentView(view);

        File file = new File(getIntent().getStringExtra("fileName"));
        if (!file.exists()) {
            view.setText("File not found: " + file.getName());
            return;
        }
        view.setText(file.getName() + "\nPages: " + countPages(file));
    }

    static int countPages(File file) {
        int pages = 0;
        try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
            pages = renderer.getPageCount();
        } catch (Exception | LinkageError e) {
            // No PDF engine on this host: the page objects are counted below.
        }
        if (pages > 0) {
            return pages;
        }
        try {
            Matcher m = PAGE.matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1));
            while (m.find()) {
                pages++;
            }
        } catch (IOException e) {
            // Unreadable file: no pages.
        }
        return pages;
    }
}
